// Stand-in for the app's REST backend, which can't be had here: a real HTTP server on 127.0.0.1 that the app reaches
// through its own Retrofit/OkHttp code once the system property gameon.api.url points at it (start() sets it). It keeps
// its state in memory as JSON-shaped maps, seeded from the data files in stubs/backend/, and answers each call from
// that state and the request. Each area's calls are registered by its own file in this package (see routes below).
package com.selderia.game_on.host.backend

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

typealias Json = MutableMap<String, Any?>

/** A reply: the HTTP status and the JSON body. */
class Reply(val status: Int, val body: Any?)

fun ok(body: Any?) = Reply(200, body)

/** An error reply in the shape the app reads (SuccessMessageResponse: success, message). */
fun fail(status: Int, message: String) = Reply(status, mapOf("success" to false, "message" to message))

/** One request as a handler sees it. */
class Call(
    val backend: Backend,
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val body: Json,
    val token: String?
) {
    /** The signed-in user, from the Authorization header; null for an unknown or missing token. */
    val user: Json? get() = token?.let { backend.db.tokens[it] }?.let { backend.db.user(it) }

    fun int(name: String): Int? = (body[name] as? Number)?.toInt() ?: (body[name] as? String)?.toIntOrNull()
    fun str(name: String): String? = body[name]?.toString()
    fun queryInt(name: String): Int? = query[name]?.toIntOrNull()
}

class Backend {
    private class Route(val method: String, val pattern: Regex, val names: List<String>, val handler: (Call) -> Reply)

    val db = Db()
    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null
    lateinit var url: String
        private set

    /** Every call that reached the server, "METHOD path", in order. */
    val log = mutableListOf<String>()

    init {
        Accounts.register(this)
        Home.register(this)
        Games.register(this)
        Tournaments.register(this)
        Teams.register(this)
        Search.register(this)
        Profile.register(this)
        Chat.register(this)
    }

    /** Registers a handler; path segments written {name} are parameters. Calls that need a user get 401 without one. */
    fun route(method: String, path: String, signedIn: Boolean = true, handler: (Call) -> Reply) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        val pattern = Regex(path.replace(Regex("\\{\\w+}"), "([^/]+)"))
        routes.add(Route(method, pattern, names) { call ->
            if (signedIn && call.user == null) fail(401, "Unauthenticated") else handler(call)
        })
    }

    fun start(): Backend {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/v1/") { exchange -> exchange.use { answer(it) } }
        // Every other path is an S3 object (see S3.kt); the app's S3 client is pointed here by gameon.s3.url.
        http.createContext("/") { exchange -> exchange.use { S3.answer(it, db) } }
        http.start()
        server = http
        url = "http://127.0.0.1:${http.address.port}/v1/"
        System.setProperty("gameon.api.url", url)
        // FCM's send call (ChatViewModel.sendNotifications) comes here too; Chat.kt answers it.
        System.setProperty("gameon.fcm.url", url + "fcm/send")
        System.setProperty("gameon.s3.url", "http://127.0.0.1:${http.address.port}")
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.removePrefix("/v1/")
        val method = exchange.requestMethod
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=').decode() to it.substringAfter('=').decode() }
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        @Suppress("UNCHECKED_CAST")
        val body = (if (text.isBlank()) null else anyAdapter.fromJson(text) as? Map<String, Any?>)?.toMutableMap() ?: mutableMapOf()
        val token = exchange.requestHeaders.getFirst("Authorization")?.takeIf { it.isNotBlank() }
        val reply = synchronized(db) {
            log.add("$method $path")
            val route = routes.firstOrNull { it.method == method && it.pattern.matches(path) }
            if (route == null) fail(404, "No route for $method $path")
            else {
                val values = route.pattern.matchEntire(path)!!.groupValues.drop(1).map { it.decode() }
                runCatching { route.handler(Call(this, method, path, route.names.zip(values).toMap(), query, body, token)) }
                    .getOrElse { fail(500, it.toString()) }
            }
        }
        val bytes = anyAdapter.serializeNulls().toJson(reply.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun String.decode() = URLDecoder.decode(this, "UTF-8")

    companion object {
        private val moshi = Moshi.Builder().build()
        val anyAdapter = moshi.adapter<Any>(Object::class.java)
        val mapAdapter = moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

        /** One server for the whole test run: the app builds its Retrofit client once, with the first address it reads. */
        val shared: Backend by lazy { Backend().start() }
    }
}

/** The backend's state. Seed data comes from the JSON files in stubs/backend/ (one per area), each a map of tables. */
class Db {
    /** Tables of rows by name, e.g. "users", "countries"; each row is a JSON object. */
    val tables = mutableMapOf<String, MutableList<Json>>()
    /** auth token → user id. */
    val tokens = mutableMapOf<String, Int>()
    private var nextId = 1000

    init { reset() }

    /** Forgets every change and loads the seed files again. */
    fun reset() {
        tables.clear()
        tokens.clear()
        nextId = 1000
        val dir = File(System.getProperty("gameon.backend.seed", "stubs/backend"))
        dir.listFiles { f -> f.name.endsWith(".json") }?.sortedBy { it.name }?.forEach { file ->
            @Suppress("UNCHECKED_CAST")
            val seed = Backend.anyAdapter.fromJson(file.readText()) as Map<String, List<Map<String, Any?>>>
            seed.forEach { (name, rows) -> table(name).addAll(rows.map { deepCopy(it) }) }
        }
    }

    fun table(name: String): MutableList<Json> = tables.getOrPut(name) { mutableListOf() }

    fun newId(): Int = nextId++

    fun row(table: String, id: Int?): Json? = table(table).firstOrNull { (it["id"] as? Number)?.toInt() == id }

    /** A user's row, with notifications_count counted from the user's unseen rows of "user_notifications". */
    fun user(id: Int): Json? = row("users", id)?.also { user ->
        user["notifications_count"] = table("user_notifications")
            .count { (it["user_id"] as? Number)?.toInt() == id && it["is_seen"] != true }
    }

    @Suppress("UNCHECKED_CAST")
    fun deepCopy(value: Map<String, Any?>): Json = value.mapValues { (_, v) ->
        when (v) {
            is Map<*, *> -> deepCopy(v as Map<String, Any?>)
            is List<*> -> v.map { if (it is Map<*, *>) deepCopy(it as Map<String, Any?>) else it }.toMutableList()
            else -> v
        }
    }.toMutableMap()
}
