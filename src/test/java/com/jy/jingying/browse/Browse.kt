package com.jy.jingying.browse

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jy.jingying.MainActivity
import com.jy.jingying.R
import com.jy.jingying.TestBackend
import com.jy.jingying.common.cache.CacheKey
import com.jy.jingying.model.GlobeAppData
import com.jy.jingying.pass
import com.jy.jingying.ui.LoadingActivity
import com.kotlin.basiclib.utils.ClickUtils
import com.kotlin.basiclib.utils.SpUtil
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The backend stand-in with [copies] of each video of data.json (ids, names, dates and hits set
 *  apart, originals first), so pages of 9 and 18 fill up; [edit] may change the data further. */
fun startBackend(copies: Int = 10, edit: (JsonObject) -> Unit = {}) {
    // This path is relative, so tests must run from the directory that holds stubs/.
    val data = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
    val videos = data["videos"].asJsonArray
    val originals = videos.map { it.asJsonObject }
    // With copies = 10 there are nine copies per video. Copy k gets id + n·k, where n is the
    // number of originals, and a name suffix " k", e.g. "风暴追击 1".
    for (k in 1 until copies) originals.forEach { v ->
        videos.add(v.deepCopy().apply {
            addProperty("vod_id", (v["vod_id"].asInt + originals.size * k).toString())
            addProperty("vod_name", "${v["vod_name"].asString} $k")
            // Dates are pushed 1000·k days back and hits set to 0, so every copy sorts after the
            // originals by date and by popularity.
            listOf("updated_days_ago", "added_days_ago").forEach { addProperty(it, v[it].asInt + 1000 * k) }
            listOf("vod_hits", "vod_hits_day", "vod_hits_week", "vod_hits_month").forEach { addProperty(it, 0) }
        })
    }
    // edit runs after copying, so anything it adds is not copied.
    edit(data)
    val file = File.createTempFile("browse", ".json").apply { deleteOnExit(); writeText(data.toString()) }
    // Must be set before TestBackend.start() so the backend reads this file.
    System.setProperty("jingying.data", file.path)
    TestBackend.start()
}

/** The app as a returning user starts it: the launcher screen loads the config, skip opens the main screen. */
fun openMain(): MainActivity {
    // A new process starts with no last tap; the clock of the test restarts with each test, the guard's memory would not.
    ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(ClickUtils, null)
    // Stored as false so the launcher takes the returning-user path.
    SpUtil.saveValue(CacheKey.FIRSTLOADVERSION_1, false)
    val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    val splash = Robolectric.buildActivity(LoadingActivity::class.java, launch).setup().get()
    val skip = splash.findViewById<View>(R.id.tv_countdown)
    // Skip is tapped only after both the countdown view and the config types are ready.
    TestBackend.waitFor("the config") { skip.visibility == View.VISIBLE && GlobeAppData.types != null }
    skip.performClick()
    return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
}

/** Taps the view showing exactly [text] (or its nearest ancestor that takes taps), e.g. a tab title. */
fun View.tapText(text: String) {
    val found = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
    // findViewsWithText also matches by case-insensitive substring, so only an exact match is
    // taken. first throws if there is none.
    var v = found.first { (it as TextView).text.toString() == text }
    // Throws a ClassCastException if no ancestor up to the root takes clicks.
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
    pass()
}

/** The laid-out row at [position]. */
fun RecyclerView.row(position: Int): View {
    pass(50)
    // A row that is not laid out has no holder, and !! then fails.
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Taps the row at [position] as a user would. */
fun RecyclerView.tap(position: Int) = row(position).performClick()
