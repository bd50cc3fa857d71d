/*
 * Wraps each backend request in a function that takes a result callback, so callers never
 * subscribe to Rx streams themselves. Each public method gets an Observable<ResponseBody> from
 * ApiClient.getService() and hands it to a private helper. The helper applies the
 * RxSchedulers.ioMain() transformer and subscribes a NetCallBack (or NetImageCallBack for
 * bitmaps), which produces a code, a message and a typed result for the caller's lambda. Reified
 * generics take the result class from the lambda's declared type, so no class argument is passed.
 * uuid is an independent, lazily computed device identifier persisted through SpUtil.
 */
package com.jy.jingying.api

import android.graphics.Bitmap
import android.os.Build
import android.provider.Settings
import android.webkit.WebSettings
import com.jy.jingying.model.AllNetConfig
import com.jy.jingying.model.CommentLists
import com.jy.jingying.model.DataAccount
import com.jy.jingying.model.HistoryLists
import com.jy.jingying.model.InitClassModel
import com.jy.jingying.model.JustReturnMsg
import com.jy.jingying.model.SearchResult
import com.jy.jingying.model.TopicLists
import com.jy.jingying.model.TypeLists
import com.jy.jingying.model.VideoLists
import com.jy.jingying.model.VideoPlayDetails
import com.kotlin.basiclib.base.getApplication
import com.kotlin.basiclib.utils.MD5EncryptNf
import com.kotlin.basiclib.utils.SpUtil
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Query

object ApiManager {
    /**
     * Computed once per process on first read. It reads the stored "uuid" first, and only when
     * that is empty queries ANDROID_ID and stores it. If the id is still null or empty, on API 17+
     * it falls back to the MD5 of the default WebView user agent, which is not stored, so it is
     * recomputed in each new process.
     */
    val uuid: String by lazy {
        var deviceId: String? = SpUtil.getString("uuid", "")
        if (deviceId?.isEmpty()!!) {
            deviceId = Settings.System.getString(getApplication().contentResolver, Settings.Secure.ANDROID_ID)
            SpUtil.saveValue("uuid", deviceId)
        }
        if (deviceId.isNullOrEmpty()) {
            // 默认的系统指纹
            if (Build.VERSION.SDK_INT >= 17) {
                // getDefaultUserAgent only exists from API 17, hence the version check above.
                deviceId = WebSettings.getDefaultUserAgent(getApplication())
                deviceId = MD5EncryptNf.encode(deviceId)//把默认的系统指纹转换为md5加密
            }
        }
        deviceId!!
    }

    /**
     * Variant whose callback gets only the code and the result, with the server message dropped.
     */
    private inline fun <reified T> netCallBack(observable: Observable<ResponseBody>, noinline action: (Int, T?) -> Unit) {
        observable.compose(RxSchedulers.ioMain())
            .subscribe(object : NetCallBack<T>(T::class.java) {
                override fun onResponse(code: Int, msg: String, t: T?) {
                    action(code, t)
                }
            })
    }

    /**
     * Used by every typed public method here, since their lambdas take (Int, String, T?);
     * T::class.java tells NetCallBack which model to parse into.
     */
    private inline fun <reified T> netCallBack(observable: Observable<ResponseBody>, noinline action: (Int, String, T?) -> Unit) {
        observable.compose(RxSchedulers.ioMain())
            .subscribe(object : NetCallBack<T>(T::class.java) {
                override fun onResponse(code: Int, msg: String, t: T?) {
                    action(code, msg, t)
                }
            })
    }

    /**
     * Same as the three-argument variant, except that NetCallBack is also built with the cach key
     * and true.
     */
    private inline fun <reified T> netCallBack(observable: Observable<ResponseBody>, cach: String, noinline action: (Int, String, T?) -> Unit) {
        observable.compose(RxSchedulers.ioMain())
            .subscribe(object : NetCallBack<T>(T::class.java, cach, true) {
                override fun onResponse(code: Int, msg: String, t: T?) {
                    action(code, msg, t)
                }
            })
    }

    /**
     * Not generic, because image bodies go through NetImageCallBack fixed to Bitmap rather than
     * the model parser.
     */
    private fun netImageCallBack(observable: Observable<ResponseBody>, action: (Int, String, Bitmap?) -> Unit) {
        observable.compose(RxSchedulers.ioMain())
            .subscribe(object : NetImageCallBack<Bitmap>(Bitmap::class.java) {
                override fun onResponse(code: Int, msg: String, t: Bitmap?) {
                    action(code, msg, t)
                }
            })
    }

    /**
     * Subscribes with an empty onResponse, so the request runs but its outcome is ignored;
     * hitVideo relies on this.
     */
    private fun noCallBack(observable: Observable<ResponseBody>) {
        observable.compose(RxSchedulers.ioMain())
            .subscribe(object : NetCallBack<Any>(Any::class.java) {
                override fun onResponse(code: Int, msg: String, t: Any?) {
                }
            })
    }

    fun getTypeAll(action: (Int, String, TypeLists?) -> Unit) {
        // The literal "50" is always sent as the service's argument to getTypeAll.
        netCallBack(ApiClient.getService().getTypeAll("50"), action)
    }

    fun getInitClass(action: (Int, String, InitClassModel?) -> Unit) {
        netCallBack(ApiClient.getService().getInitClass(), action)
    }

    fun getDataAccount(action: (Int, String, DataAccount?) -> Unit) {
        netCallBack(ApiClient.getService().getDataAccount(), action)
    }

    fun getAppConfig(action: (Int, String, AllNetConfig?) -> Unit) {
        netCallBack(ApiClient.getService().getAppConfig(), action)
    }

    fun getVerifyCodeImage(action: (Int, String, Bitmap?) -> Unit) {
        netImageCallBack(ApiClient.getService().getVerifyCode(), action)
    }

    fun loginUser(username: String, password: String, verify: String, action: (Int, String, JustReturnMsg?) -> Unit) {
        netCallBack(ApiClient.getService().loginUser(username, password, verify), action)
    }

    fun registUser(user_name: String, user_pwd: String, user_pwd2: String, verify: String, action: (Int, String, JustReturnMsg?) -> Unit) {
        netCallBack(ApiClient.getService().registUser(user_name, user_pwd, user_pwd2, verify), action)
    }

    /**
     * Defaults request the first 20 items ordered by "time" with paging "no"; empty filter strings
     * are sent as they are, null ones are left out of the query.
     */
    fun getVodLists(type: String? = "", tid: String? = "", num: Int = 20, orderBy: String? = "time", paging: String = "no",
                    page: Int = 1, year: String? = "", area: String? = "", class1: String? = "",
                    action: (Int, String, VideoLists?) -> Unit) {
        // Arguments go to getAppVod positionally in this order, so the second overload's names map
        // to these: typeId to tid, level to num, time to orderBy, select to paging, with type
        // null.
        netCallBack(ApiClient.getService().getAppVod(type, tid, num, orderBy, paging, page, year, area, class1), action)
    }

    /** The same query under the names the category sections use: level is the count, time the order. */
    fun getVodLists(typeId: String, time: String, select: String, level: Int, page: Int, action: (Int, String, VideoLists?) -> Unit) =
        getVodLists(null, typeId, level, time, select, page, action = action)

    fun getVodByIds(ids: String, action: (Int, String, VideoLists?) -> Unit) {
        netCallBack(ApiClient.getService().getAppLists(ids), action)
    }

    fun searchVod(wd: String, action: (Int, String, SearchResult?) -> Unit) {
        // Category "1" and 18 are fixed. The current time in milliseconds is the last argument, so
        // it differs between calls.
        netCallBack(ApiClient.getService().searchVod("1", wd, 18, System.currentTimeMillis()), action)
    }

    fun getVodDetials(ids: String, action: (Int, String, VideoPlayDetails?) -> Unit) {
        netCallBack(ApiClient.getService().getAppDetials(ids), action)
    }

    fun saveComment(comment_content: String, comment_pid: String, comment_rid: String, verify: String, action: (Int, String, JustReturnMsg?) -> Unit) {
        // The first argument is always "1"; pid and rid pass through unchanged.
        netCallBack(ApiClient.getService().saveComment("1", comment_content, comment_pid, comment_rid, verify), action)
    }
    fun updateUser(file: MultipartBody.Part, action: (Int, String, JustReturnMsg?) -> Unit) {
        netCallBack(ApiClient.getService().updateUserHead(file), action)
    }

    fun gbookSave(comment_content: String, verify: String, action: (Int, String, JustReturnMsg?) -> Unit) {
        netCallBack(ApiClient.getService().gbookSave(comment_content, verify), action)
    }

    fun commentUpDown(comment_id: String, type: String, action: (Int, String, JustReturnMsg?) -> Unit) {
        netCallBack(ApiClient.getService().commentUpDown(comment_id, type), action)
    }

    fun commentLists(rid: String, by: String, mPage: Int, action: (Int, String, CommentLists?) -> Unit) {
        // The final argument is always "yes", whatever page is asked for.
        netCallBack(ApiClient.getService().commentLists(rid, by, mPage, "yes"), action)
    }

    /**
     * With the defaults this performs ac "get" for type 2, page 1, limit 0. A null mid means "1".
     */
    fun recordSet(mid: String? = "1", vodId: String? = "", recordType: Int = 2, page: Int = 1, limit: Int = 0, opType: String = "get", action: (Int, String, HistoryLists?) -> Unit) {
        // A null mid becomes "1", but a null vodId is passed on as null. For example, the history
        // overload recordSet(2, 1, "del", back) calls recordSet(null, null, 2, 1, 0, "del", back),
        // which reaches the service as ("1", null, 2, 1, 0, "del").
        netCallBack(ApiClient.getService().recordSet(mid ?: "1", vodId, recordType, page, limit, opType), action)
    }

    /** The same call under the names the history screen uses: action is the operation. */
    fun recordSet(type: Int, page: Int, action: String, back: (Int, String, HistoryLists?) -> Unit) =
        recordSet(null, null, type, page, 0, action, back)

    /**
     * Null mid or type is replaced by "1" or "update", while id has no null case. There is no
     * callback because the request goes through noCallBack.
     */
    fun hitVideo(mid: String? = "1", id: String = "", type: String? = "update") {
        noCallBack(ApiClient.getService().hitVideo(mid ?: "1", id, type ?: "update"))
    }
    fun recordDel(@Query("ids") id : String?="0",
                  @Query("type") type : String="2",
                  @Query("all") all : Int=0, action: (Int, String, HistoryLists?) -> Unit) {
        // Defaults send ids "0", type "2" and all 0, passed to the service in that order.
        netCallBack(ApiClient.getService().recordDel(id,type,all), action)
    }
    fun getUserinfo(action: (Int, String, JustReturnMsg?) -> Unit) {
        netCallBack(ApiClient.getService().getUserinfo(), action)
    }
    fun  getTopicLists(paging: String = "no",page: Int = 1, action: (Int, String, TopicLists?) -> Unit){
        // With the defaults, the first page is requested with paging "no".
        netCallBack(ApiClient.getService().getTopicLists(paging,page), action)
    }

}
