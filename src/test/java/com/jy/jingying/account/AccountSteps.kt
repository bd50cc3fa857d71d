package com.jy.jingying.account

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jy.jingying.TestBackend
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Steps the account tests share: what a user does on the screens and sees of them. */

/** The next screen the app started (ARouter hands its starts to the main thread later). */
fun nextStart(): Intent {
    var started: Intent? = null
    // nextStartedActivity removes the intent it returns, so each call yields the next start only
    // once.
    TestBackend.waitFor("a started screen") { started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; started != null }
    return started!!
}

fun nextScreen(): String = nextStart().component!!.className

/** Taps [v] and waits for [toast]. */
fun tapFor(v: View, toast: String) {
    // Reset first so a toast left from an earlier step can't end the wait.
    ShadowToast.reset()
    v.performClick()
    TestBackend.waitFor("toast $toast") { ShadowToast.getTextOfLatestToast() == toast }
}

/** The row at [position] once the list is laid out. */
fun RecyclerView.row(position: Int): View {
    // Holders exist only after layout; without it findViewHolderForAdapterPosition returns null
    // and the !! throws. position must fall within the first 1920 px.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
