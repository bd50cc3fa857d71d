/*
 * Serves whatever string body holds from a local HttpServer and points ApiClient at that server
 * before each test. Each case sets the raw reply and then runs ApiManager.getTypeAll or the
 * captcha request. types() sets the body, makes the call and waits for the callback's code,
 * message and model. The assertions pin down the envelope rules: which codes parse into the model
 * and which toast, what an empty, non-JSON or mistyped body yields, the connection and no-network
 * codes, and how the cached NetCallBack answers from its file cache before the network.
 */
package com.jy.jingying.rules

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import com.jy.jingying.TestBackend
import com.jy.jingying.api.ApiClient
import com.jy.jingying.api.ApiManager
import com.jy.jingying.api.NetCallBack
import com.jy.jingying.api.RxSchedulers
import com.jy.jingying.model.TypeLists
import com.kotlin.basiclib.utils.FileCacheManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J16: NetCallBack's envelope rules, error codes and cache, through ApiManager, against bodies of this test's own server. */
@RunWith(RobolectricTestRunner::class)
class NetRulesTest {

    /**
     * Volatile because the server's thread reads the body while the test thread writes it.
     */
    @Volatile private var body = ""
    private var server: HttpServer? = null

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val bytes = body.toByteArray()
                // For HttpServer a length of -1 means no response body. An empty reply is
                // therefore sent as headers only, not as a chunked stream.
                ex.sendResponseHeaders(200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
            start()
        }
        // Port 0 lets the system choose a free port, and the real port is read back from the
        // server.
        ApiClient.setRetrofit("http://127.0.0.1:${server!!.address.port}/")
    }

    @After
    fun stopServer() {
        server?.stop(0)
        TestBackend.stop()
    }

    /**
     * A null answer keeps the previous body. The tests that stop the server call it that way.
     */
    private fun types(answer: String? = null): Triple<Int, String, TypeLists?> {
        answer?.let { body = it }
        var result: Triple<Int, String, TypeLists?>? = null
        ApiManager.getTypeAll { c, m, t -> result = Triple(c, m, t) }
        TestBackend.waitFor("the answer") { result != null }
        return result!!
    }

    @Test
    fun okCodesParseIntoTheModelAndOnly201WithARealMessageToasts() {
        val (code, _, lists) = types("""{"code":1,"msg":"ok","list":[{"type_id":1,"type_name":"电影","childids":"6,7"}]}""")
        assertEquals(1, code)
        assertEquals("电影", lists!!.list[0].type_name)
        assertEquals("6,7", lists.list[0].childids)
        // Codes 200 and 302 parse into the model just as code 1 does.
        for (ok in listOf(200, 302)) assertEquals(2, types("""{"code":$ok,"msg":"","list":[{"type_id":2}]}""").third!!.list[0].type_id)

        val tip = types("""{"code":201,"msg":"已是最新","list":[]}""")
        assertEquals(201, tip.first)
        assertEquals("已是最新", ShadowToast.getTextOfLatestToast())
        // A 201 whose message is "false" shows no toast, so the count stays at 1.
        types("""{"code":201,"msg":"false"}""")
        assertEquals(1, ShadowToast.shownToastCount())

        // a code the client does not know: no model, the message handed on, nothing shown
        assertEquals(Triple(1006, "未登录", null), types("""{"code":1006,"msg":"未登录","list":[{"type_id":3}]}"""))
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun emptyResultEmptyBodyAndBrokenBodiesGiveTheirCodes() {
        // A body with "result" instead of "list" keeps code 1 and its message, but gives no model.
        assertEquals(Triple(1, "ok", null), types("""{"code":1,"msg":"ok","result":[]}"""))
        // An empty body gives 2000. A non-JSON body and a "list" that is a string both give 1004,
        // and the second still passes its message on.
        assertEquals(2000, types("").first)
        assertEquals(1004, types("<html>502 Bad Gateway</html>").first)
        assertEquals(Triple(1004, "ok", null), types("""{"code":1,"msg":"ok","list":"none"}"""))
    }

    @Test
    fun refusedConnectionGives1000AndNoNetwork1001() {
        server!!.stop(0)
        assertEquals(Triple(1000, "连接服务器失败", null), types())

        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the call reports 1001 even though nothing has changed on the
        // server side.
        shadowOf(cm).setActiveNetworkInfo(null)
        assertEquals(Triple(1001, "网络异常，请检查网络连接", null), types())
    }

    @Test
    fun cachedVariantAnswersFromTheCacheFirstAndKeepsTheNewResult() {
        val answers = ArrayList<String>()
        var ended = 0
        // The third NetCallBack argument true turns caching on under the key "types". ended counts
        // both the completions and the errors, so it can be waited on either way.
        fun cached() = ApiClient.getService().getTypeAll("50").compose(RxSchedulers.ioMain<okhttp3.ResponseBody>())
            .subscribe(object : NetCallBack<TypeLists>(TypeLists::class.java, "types", true) {
                override fun onResponse(code: Int, msg: String, t: TypeLists?) { answers += "$code ${t?.list?.get(0)?.type_name}" }
                override fun onComplete() { super.onComplete(); ended++ }
                override fun onError(e: Throwable) { super.onError(e); ended++ }
            })
        val first = """{"code":1,"msg":"ok","list":[{"type_name":"电影"}]}"""
        val second = """{"code":1,"msg":"ok","list":[{"type_name":"电视剧"}]}"""

        body = first
        cached()
        TestBackend.waitFor("the network answer") { ended == 1 }
        assertEquals(first, FileCacheManager.readStrFromCache("types"))

        body = second
        // On this second call the cached first body answers during subscribe, before any network
        // reply: "1 电影" appears twice at once.
        cached()
        assertEquals("the cache answers at once", listOf("1 电影", "1 电影"), answers)
        // The second network reply is stored in the cache but not reported, so there are still two
        // answers afterwards.
        TestBackend.waitFor("the network answer") { ended == 2 }
        assertEquals(2, answers.size)
        assertEquals(second, FileCacheManager.readStrFromCache("types"))

        server!!.stop(0)
        // With the server down, the cache answers "1 电视剧", the newest stored body, and the failure
        // adds no further answer.
        cached()
        TestBackend.waitFor("the failed request") { ended == 3 }
        assertEquals("a failure is not reported over a cached answer", listOf("1 电影", "1 电影", "1 电视剧"), answers)
    }

    @Test
    fun captchaThatCannotBeFetchedIsReportedAsAConnectionFailure() {
        server!!.stop(0)
        var answer: Triple<Int, String, Bitmap?>? = null
        ApiManager.getVerifyCodeImage { c, m, b -> answer = Triple(c, m, b) }
        TestBackend.waitFor("the failed captcha") { answer != null }
        assertEquals(Triple(1000, "连接服务器失败", null), answer)
    }

    @Test
    fun captchaPathDeliversTheImageAsABitmap() {
        // The captcha test needs TestBackend's server, whose captcha image is 80×30.
        TestBackend.start()
        var image: Bitmap? = null
        ApiManager.getVerifyCodeImage { _, _, b -> image = b }
        TestBackend.waitFor("the captcha") { image != null }
        assertEquals(80, image!!.width)
        assertEquals(30, image!!.height)
    }
}
