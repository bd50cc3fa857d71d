// Stand-in for the app's HTTP backend (not served here): every path of api/ApiService, and the pictures and apk its answers link to, on 127.0.0.1,
// data from stubs/server/data.json, state (users, sessions, records, comments, hits) kept in memory.
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.ZoneId
import java.util.Collections
import java.util.UUID
import javax.imageio.ImageIO
import kotlin.random.Random

object BackendServer {
    const val SESSION = "PHPSESSID"
    private const val E_PARAM = 1002    // bad or missing parameter, unknown id
    private const val E_VERIFY = 1003   // wrong captcha
    private const val E_USER = 1005     // user name / password rejected
    private const val E_LOGIN = 1006    // not logged in
    private const val E_REPEAT = 1007   // already voted

    private class Session(var code: String? = null, var userId: String? = null)
    private class Rec(val id: Int, val userId: String, val type: Int, val rid: String, var time: Long)
    private class Req(val ex: HttpExchange, val p: Map<String, String>, val cookies: Map<String, String>, var session: Session?)

    private val gson = Gson()
    private var server: HttpServer? = null
    private lateinit var data: JsonObject
    private lateinit var videos: List<JsonObject>
    private lateinit var types: List<JsonObject>
    private lateinit var users: MutableList<JsonObject>
    private lateinit var comments: MutableList<JsonObject>
    private val sessions = HashMap<String, Session>()
    private val records = ArrayList<Rec>()
    private val gbook = ArrayList<JsonObject>()
    private val portraits = HashMap<String, ByteArray>()
    private val diggs = HashSet<String>()

    /** The code of the captcha image served last (tests type it in as a user reads it). */
    @Volatile var lastVerify: String? = null
    /** The cookies the last request carried. */
    @Volatile var lastCookies: Map<String, String> = emptyMap()
    /** Method and address (path and query) of each request since start. */
    val requests: MutableList<String> = Collections.synchronizedList(ArrayList())

    val port: Int get() = server!!.address.port

    /** Loads the data file afresh and listens on 127.0.0.1:[port] (0 = any free port); returns the port. */
    @Synchronized
    fun start(port: Int, dataFile: File = File(System.getProperty("jingying.data", "stubs/server/data.json"))): Int {
        stop()
        data = JsonParser.parseString(dataFile.readText()).asJsonObject
        val now = System.currentTimeMillis() / 1000
        videos = data["videos"].asJsonArray.map { it.asJsonObject }
        videos.forEach {
            it.addProperty("vod_time", now - it.remove("updated_days_ago").asLong * 86400)
            it.addProperty("vod_time_add", now - it.remove("added_days_ago").asLong * 86400)
        }
        types = data["types"].asJsonArray.map { it.asJsonObject }
        users = data["users"].asJsonArray.map { it.asJsonObject }.toMutableList()
        comments = data["comments"].asJsonArray.map { it.asJsonObject }.toMutableList()
        comments.forEach { it.addProperty("comment_time", now - it.remove("days_ago").asLong * 86400) }
        sessions.clear(); portraits.clear(); records.clear(); gbook.clear(); diggs.clear(); requests.clear()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { ex -> try { serve(ex) } finally { ex.close() } }
            start()
        }
        return this.port
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    @JvmStatic
    fun main(args: Array<String>) {
        start(args.firstOrNull()?.toInt() ?: 8866)
        println("Backend stand-in on http://127.0.0.1:$port/ (user demo / 123456)")
    }

    private fun serve(ex: HttpExchange) {
        try {
            val path = ex.requestURI.rawPath.replace(Regex("/+"), "/")
            val cookies = ex.requestHeaders["Cookie"].orEmpty().flatMap { it.split(";") }
                .filter { it.contains("=") }.associate { it.substringBefore("=").trim() to it.substringAfter("=").trim() }
            lastCookies = cookies
            requests.add("${ex.requestMethod} ${ex.requestURI}")
            val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
            val body = ex.requestBody.readBytes()
            val p = form(ex.requestURI.rawQuery) +
                    (if (type.startsWith("application/x-www-form-urlencoded")) form(String(body, Charsets.UTF_8)) else emptyMap())
            val req = Req(ex, p, cookies, sessions[cookies[SESSION]])
            if (path.startsWith("/upload/user/")) {
                val img = portraits[path.substringAfterLast("/").substringBefore(".")]
                return if (img == null) send(ex, 404, "text/plain", ByteArray(0)) else send(ex, 200, "image/jpeg", img)
            }
            if (path.startsWith("/upload/")) return send(ex, 200, "image/png", picture(path))
            if (path == data["app"].asJsonObject.str("apk_down_url")) return send(ex, 200, "application/vnd.android.package-archive", "stand-in apk\n".toByteArray())
            if (path == "/index.php/verify/index") return verify(req)
            val out = when (path) {
                "/api.php/init/index" -> reply(200, "ok", data["app"].asJsonObject.deepCopy().apply {
                    addProperty("apk_down_url", abs(ex, this["apk_down_url"].asString))
                    add("ads", data["ads"].deepCopy().asJsonObject.apply {
                        entrySet().forEach { (_, l) -> l.asJsonArray.map { it.asJsonObject }.forEach { a -> listOf("url", "photo").forEach { a.addProperty(it, abs(ex, a.str(it))) } } }
                    })
                })
                "/api.php/init/config" -> reply(1, "ok", data["site"].asJsonObject)
                "/api.php/type/all" -> reply(1, "ok", obj("list", arr(types.take(int(p["num"], types.size)).map { t ->
                    t.deepCopy().apply { addProperty("childids", types.filter { it.int("type_pid") == t.int("type_id") }.joinToString(",") { it.str("type_id") }) }
                })))
                "/api.php/vod/all" -> vodAll(ex, p)
                "/api.php/vod/detail" -> videos.find { it.str("vod_id") == p["id"] }?.let { reply(1, "ok", obj("info", detail(ex, it))) }
                    ?: error(E_PARAM, "数据不存在")
                "/api.php/vod/extend" -> {
                    val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
                    reply(1, "ok", obj("vod_today", videos.count { it.long("vod_time") >= today }.toString()))
                }
                "/index.php/ajax/hits" -> hits(p)
                "/index.php/ajax/suggest" -> {
                    val wd = p["wd"].orEmpty().trim()
                    val found = if (wd.isEmpty()) emptyList() else videos.filter { v -> listOf("vod_name", "vod_sub", "vod_actor").any { v.str(it).contains(wd, true) } }
                    reply(1, "ok", obj("list", arr(found.sortedByDescending { it.long("vod_hits") }.take(int(p["limit"], 10)).map {
                        obj("id", it.str("vod_id"), "name", it.str("vod_name"), "pic", abs(ex, it.str("vod_pic")))
                    })))
                }
                "/api.php/user/register" -> register(req)
                "/api.php/user/login" -> login(req)
                "/api.php/user/info" -> user(req)?.let { reply(1, "ok", userJson(ex, it)) } ?: error(E_LOGIN, "未登录")
                "/index.php/user/ajax_ulog" -> ulog(req)
                "/index.php/user/ulog_del" -> ulogDel(req)
                "/api.php/comment/all" -> commentAll(p)
                "/api.php/comment/save" -> commentSave(req)
                "/index.php/comment/digg" -> digg(req)
                "/api.php/gbook/save" -> when {
                    !checkVerify(req) -> error(E_VERIFY, "验证码错误")
                    p["gbook_content"].isNullOrBlank() -> error(E_PARAM, "留言内容不能为空")
                    else -> {
                        gbook.add(obj("gbook_id", gbook.size + 1, "gbook_name", user(req)?.str("user_name") ?: "游客",
                            "gbook_content", p["gbook_content"], "gbook_time", System.currentTimeMillis() / 1000))
                        reply(1, "留言成功")
                    }
                }
                "/index.php/user/portrait" -> portrait(req, type, body)
                "/api.php/topic/all" -> {
                    val all = data["topics"].asJsonArray.map { it.asJsonObject }
                    val list = if (p["paging"] == "yes") all.drop((page(p) - 1) * 10).take(10) else all
                    reply(1, "ok", obj("list", arr(list), "total", all.size))
                }
                else -> return send(ex, 404, "application/json; charset=utf-8", gson.toJson(error(404, "not found")).toByteArray())
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(out).toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 500, "application/json; charset=utf-8", gson.toJson(error(500, e.toString())).toByteArray())
        }
    }

    private fun vodAll(ex: HttpExchange, p: Map<String, String>): JsonObject {
        val ids = p["ids"].orEmpty()
        if (ids.isNotEmpty()) {
            val list = ids.split(",").mapNotNull { id -> videos.find { it.str("vod_id") == id.trim() } }
            return reply(1, "ok", obj("list", arr(list.map { brief(ex, it) }), "total", list.size))
        }
        fun inType(v: JsonObject, t: String?) = t.isNullOrEmpty() || t.split(",").any { id ->
            v.str("type_id") == id || types.find { it.int("type_id") == v.int("type_id") }?.str("type_pid") == id
        }
        fun has(v: JsonObject, field: String, want: String?) = want.isNullOrEmpty() || want in v.str(field).split(",")
        val found = videos.filter { v ->
            inType(v, p["type"]) && inType(v, p["tid"]) && has(v, "vod_year", p["year"]) && has(v, "vod_area", p["area"]) && has(v, "vod_class", p["class"])
        }.sortedByDescending { it.int("vod_id") }
        val by = p["by"].orEmpty()
        val sorted = when {
            by == "rnd" -> found.shuffled()
            by == "score" -> found.sortedByDescending { it.str("vod_score").toDoubleOrNull() ?: 0.0 }
            by == "id" -> found
            by == "time_add" || by.startsWith("hits") -> found.sortedByDescending { it.long("vod_$by") }
            else -> found.sortedByDescending { it.long("vod_time") }
        }
        val num = int(p["num"], 20)
        val list = if (p["paging"] == "yes") sorted.drop((page(p) - 1) * num).take(num) else sorted.take(num)
        return reply(1, "ok", obj("list", arr(list.map { brief(ex, it) }), "total", found.size, "page", page(p),
            "pagecount", (found.size + num - 1) / num, "limit", num))
    }

    private fun brief(ex: HttpExchange, v: JsonObject) = v.deepCopy().apply {
        remove("vod_play_from"); remove("vod_play_url")
        addProperty("vod_pic", abs(ex, str("vod_pic")))
    }

    /** The video with its sources parsed: "from1$$$from2" beside "name$url#name$url$$$...". */
    private fun detail(ex: HttpExchange, v: JsonObject) = brief(ex, v).apply {
        val froms = v.str("vod_play_from").split("$$$")
        val urls = v.str("vod_play_url").split("$$$")
        add("vod_play_list", arr(froms.indices.map { i ->
            obj("from", froms[i], "player_info", obj("show", data["players"].asJsonObject[froms[i]]?.asString ?: froms[i]),
                "urls", arr(urls.getOrElse(i) { "" }.split("#").filter { it.contains("$") }.map {
                    obj("name", it.substringBefore("$"), "url", abs(ex, it.substringAfter("$")))
                }))
        }))
    }

    private fun hits(p: Map<String, String>): JsonObject {
        val v = videos.find { it.str("vod_id") == p["id"] } ?: return error(E_PARAM, "数据不存在")
        val keys = listOf("vod_hits", "vod_hits_day", "vod_hits_week", "vod_hits_month")
        if (p["type"] == "update") keys.forEach { v.addProperty(it, v.long(it) + 1) }
        return reply(1, "ok", JsonObject().apply { keys.forEach { add(it.removePrefix("vod_"), v[it]) } })
    }

    private fun verify(req: Req) {
        val code = (1..4).map { Random.nextInt(10) }.joinToString("")
        session(req).code = code
        lastVerify = code
        send(req.ex, 200, "image/png", captcha(code))
    }

    /** A 4-digit image drawn with a 3x5 pixel font, scaled up, with jitter and noise. */
    private fun captcha(code: String): ByteArray {
        val font = listOf("111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111")
        val img = BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 80) for (y in 0 until 30) img.setRGB(x, y, if (Random.nextInt(12) == 0) 0x999999 else 0xF2F2F2)
        code.forEachIndexed { i, c ->
            val x0 = 6 + i * 19 + Random.nextInt(3)
            val y0 = 3 + Random.nextInt(5)
            val color = listOf(0x1565C0, 0xC62828, 0x2E7D32, 0x6A1B9A)[Random.nextInt(4)]
            font[c - '0'].forEachIndexed { k, bit ->
                if (bit == '1') for (dx in 0 until 4) for (dy in 0 until 4) img.setRGB(x0 + k % 3 * 4 + dx, y0 + k / 3 * 4 + dy, color)
            }
        }
        return png(img)
    }

    /** The picture of a path under /upload/ (ads, covers, topics): one solid colour taken from the path. */
    private fun picture(path: String): ByteArray {
        val img = BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB)
        val color = Color.HSBtoRGB((path.hashCode() * -0x61c88647 ushr 8) / 16777216f, 0.6f, 0.85f)
        for (x in 0 until 160) for (y in 0 until 90) img.setRGB(x, y, color)
        return png(img)
    }

    private fun png(img: BufferedImage) = ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()

    /** True when [Req] carries the code of its session's captcha; a right code is used up. */
    private fun checkVerify(req: Req): Boolean {
        val s = req.session ?: return false
        val ok = s.code != null && s.code.equals(req.p["verify"]?.trim(), true)
        if (ok) s.code = null
        return ok
    }

    private fun register(req: Req): JsonObject {
        val name = req.p["user_name"].orEmpty().trim()
        val pwd = req.p["user_pwd"].orEmpty()
        return when {
            name.isEmpty() || pwd.isEmpty() -> error(E_PARAM, "用户名和密码不能为空")
            pwd != req.p["user_pwd2"] -> error(E_PARAM, "两次密码不一致")
            !checkVerify(req) -> error(E_VERIFY, "验证码错误")
            users.any { it.str("user_name") == name } -> error(E_USER, "用户名已被注册")
            else -> {
                val u = obj("user_id", ((users.maxOfOrNull { it.int("user_id") } ?: 0) + 1).toString(), "user_name", name, "user_pwd", pwd, "user_portrait", "")
                users.add(u)
                signIn(req, u, "注册成功")
            }
        }
    }

    private fun login(req: Req): JsonObject {
        if (!checkVerify(req)) return error(E_VERIFY, "验证码错误")
        val u = users.find { it.str("user_name") == req.p["user_name"] }
        return if (u == null || u.str("user_pwd") != req.p["user_pwd"]) error(E_USER, "用户名或密码错误") else signIn(req, u, "登录成功")
    }

    /** A fresh session for the user, sent as the session cookie beside user_id. */
    private fun signIn(req: Req, u: JsonObject, msg: String): JsonObject {
        req.cookies[SESSION]?.let { sessions.remove(it) }
        req.session = null
        session(req).userId = u.str("user_id")
        req.ex.responseHeaders.add("Set-Cookie", "user_id=${u.str("user_id")}; Path=/")
        return reply(1, msg, userJson(req.ex, u))
    }

    private fun user(req: Req) = req.session?.userId?.let { id -> users.find { it.str("user_id") == id } }

    private fun userJson(ex: HttpExchange, u: JsonObject) =
        obj("user_id", u.str("user_id"), "user_name", u.str("user_name"), "user_portrait", abs(ex, u.str("user_portrait")))

    private fun session(req: Req): Session = req.session ?: Session().also {
        val sid = UUID.randomUUID().toString().replace("-", "")
        sessions[sid] = it
        req.session = it
        req.ex.responseHeaders.add("Set-Cookie", "$SESSION=$sid; Path=/; HttpOnly")
    }

    private fun ulog(req: Req): JsonObject {
        val uid = user(req)?.str("user_id") ?: return error(E_LOGIN, "未登录")
        val p = req.p
        val type = int(p["type"], 0)
        val rid = p["id"].orEmpty()
        if (p["ac"] == "set") {
            if (videos.none { it.str("vod_id") == rid }) return error(E_PARAM, "数据不存在")
            val now = System.currentTimeMillis()
            records.find { it.userId == uid && it.type == type && it.rid == rid }?.let { it.time = now }
                ?: records.add(Rec((records.maxOfOrNull { it.id } ?: 0) + 1, uid, type, rid, now))
            return reply(1, "记录成功")
        }
        val mine = records.filter { it.userId == uid && it.type == type && (rid.isEmpty() || it.rid == rid) }
            .sortedWith(compareByDescending<Rec> { it.time }.thenByDescending { it.id })
        val limit = int(p["limit"], 20)
        val list = mine.drop((page(p) - 1) * limit).take(limit).mapNotNull { r ->
            videos.find { it.str("vod_id") == r.rid }?.let { v ->
                obj("ulog_id", r.id.toString(), "ulog_type", r.type, "ulog_rid", r.rid, "ulog_time", r.time / 1000,
                    "data", obj("id", v.str("vod_id"), "name", v.str("vod_name"), "pic", abs(req.ex, v.str("vod_pic"))))
            }
        }
        return reply(1, "ok", obj("list", arr(list), "total", mine.size, "page", page(p), "limit", limit))
    }

    private fun ulogDel(req: Req): JsonObject {
        val uid = user(req)?.str("user_id") ?: return error(E_LOGIN, "未登录")
        val type = int(req.p["type"], 0)
        val ids = req.p["ids"].orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }
        if (req.p["all"] != "1" && ids.isEmpty()) return error(E_PARAM, "请选择要删除的记录")
        records.removeAll { it.userId == uid && it.type == type && (req.p["all"] == "1" || it.id.toString() in ids) }
        return reply(1, "删除成功")
    }

    private fun commentJson(c: JsonObject): JsonObject = c.deepCopy().apply {
        remove("user_id")
        addProperty("user_portrait", users.find { it.str("user_id") == c.str("user_id") }?.str("user_portrait") ?: "")
        add("sub", arr(comments.filter { it.str("comment_pid") == c.str("comment_id") }.sortedBy { it.long("comment_time") }.map(::commentJson)))
    }

    private fun commentAll(p: Map<String, String>): JsonObject {
        val rid = p["rid"] ?: return error(E_PARAM, "参数错误")
        val all = comments.filter { it.str("comment_rid") == rid }
        val top = all.filter { it.str("comment_pid") == "0" }.sortedByDescending { it.int("comment_id") }
            .let { l -> if (p["by"] == "up") l.sortedByDescending { it.int("comment_up") } else l.sortedByDescending { it.long("comment_time") } }
        val limit = int(p["limit"], 20)
        val list = if (p["paging"] == "yes") top.drop((page(p) - 1) * limit).take(limit) else top.take(limit)
        return reply(1, "ok", obj("list", arr(list.map(::commentJson)), "total", all.size, "page", page(p), "limit", limit))
    }

    private fun commentSave(req: Req): JsonObject {
        val p = req.p
        val rid = p["comment_rid"].orEmpty()
        val pid = p["comment_pid"].takeUnless { it.isNullOrEmpty() } ?: "0"
        return when {
            !checkVerify(req) -> error(E_VERIFY, "验证码错误")
            p["comment_content"].isNullOrBlank() -> error(E_PARAM, "评论内容不能为空")
            videos.none { it.str("vod_id") == rid } -> error(E_PARAM, "数据不存在")
            pid != "0" && comments.none { it.str("comment_id") == pid && it.str("comment_rid") == rid } -> error(E_PARAM, "回复的评论不存在")
            else -> {
                val u = user(req)
                comments.add(obj("comment_id", ((comments.maxOfOrNull { it.int("comment_id") } ?: 0) + 1).toString(),
                    "comment_rid", rid, "comment_pid", pid, "comment_name", u?.str("user_name") ?: "游客", "user_id", u?.str("user_id") ?: "",
                    "comment_content", p["comment_content"]!!.trim(), "comment_up", 0, "comment_down", 0, "comment_time", System.currentTimeMillis() / 1000))
                reply(1, "评论成功")
            }
        }
    }

    private fun digg(req: Req): JsonObject {
        val c = comments.find { it.str("comment_id") == req.p["id"] } ?: return error(E_PARAM, "数据不存在")
        val field = if (req.p["type"] == "down") "comment_down" else "comment_up"
        val who = user(req)?.str("user_id") ?: req.cookies[SESSION] ?: req.ex.remoteAddress.address.hostAddress
        if (!diggs.add("$who:${c.str("comment_id")}")) return error(E_REPEAT, "您已经参与过了")
        c.addProperty(field, c.int(field) + 1)
        return reply(1, "感谢参与", obj("comment_up", c.int("comment_up"), "comment_down", c.int("comment_down")))
    }

    /** Keeps the first file part of a multipart/form-data body as the user's portrait. */
    private fun portrait(req: Req, type: String, body: ByteArray): JsonObject {
        val u = user(req) ?: return error(E_LOGIN, "未登录")
        val boundary = type.substringAfter("boundary=", "").trim('"')
        val text = String(body, Charsets.ISO_8859_1)
        val part = if (boundary.isEmpty()) null else text.split("--$boundary").find { it.contains("filename=") }
        if (part == null || !part.contains("\r\n\r\n")) return error(E_PARAM, "请选择图片")
        portraits[u.str("user_id")] = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        u.addProperty("user_portrait", "/upload/user/${u.str("user_id")}.jpg")
        return reply(1, "上传成功", userJson(req.ex, u))
    }

    // ---- small helpers ----
    private fun reply(code: Int, msg: String, fields: JsonObject = JsonObject()) =
        JsonObject().apply { addProperty("code", code); addProperty("msg", msg); fields.entrySet().forEach { (k, v) -> add(k, v) } }

    private fun error(code: Int, msg: String) = reply(code, msg)

    private fun obj(vararg kv: Any?) = JsonObject().apply {
        for (i in kv.indices step 2) add(kv[i] as String, gson.toJsonTree(kv[i + 1]))
    }

    private fun arr(list: List<Any>) = JsonArray().apply { list.forEach { add(gson.toJsonTree(it)) } }

    private fun JsonObject.str(k: String) = this[k]?.takeUnless { it.isJsonNull }?.asString ?: ""
    private fun JsonObject.int(k: String) = str(k).toIntOrNull() ?: 0
    private fun JsonObject.long(k: String) = str(k).toLongOrNull() ?: 0L

    private fun int(s: String?, default: Int) = s?.toIntOrNull()?.takeIf { it > 0 } ?: default
    private fun page(p: Map<String, String>) = int(p["page"], 1)

    /** A path on this server ("/...") made absolute with the host the request was sent to, for the
     *  links the app loads as they are (pictures, play and download links); topic pictures and
     *  comment portraits stay relative, the app puts its base host before them. */
    private fun abs(ex: HttpExchange, url: String) =
        if (url.startsWith("/")) "http://${ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"}$url" else url

    private fun form(s: String?): Map<String, String> = s.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }
}
