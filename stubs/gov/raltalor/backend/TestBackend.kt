// Stand-in for the app's servers (main API, traffic-management API, street-lights API, camera API,
// blog, Facebook and YouTube feeds), which a run can't reach: one HTTP server on a free loopback
// port that answers GET /<host>/<path> from the file <dir>/<host>/<path> (else <path>.json, else
// <path>.xml; a file named "<path>?<query>" first when the request has a query), and records each
// POST. start() points every base URL of the app at it (system property "raltalor.backend", read
// by gov.raltalor.data.remote.backendUrl); stop() clears the property.
package gov.raltalor.backend

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okio.Buffer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLConnection
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class TestBackend(val dir: File) {

    /** A POST as it came: path "<host>/<path>", content type, body and, for multipart/form-data, its parts by name. */
    class Post(val path: String, val contentType: String?, val body: ByteArray, val parts: Map<String, Part>)

    class Part(val headers: Headers, val body: ByteArray) {
        val text get() = String(body)
    }

    private class Answer(val status: Int, val body: String)

    val posts: MutableList<Post> = CopyOnWriteArrayList()
    private val answers = ConcurrentHashMap<String, Answer>()
    private var server: HttpServer? = null

    /** From now on answer [path] ("<host>/<path>", no query) with [status] and [body], for GET and POST. */
    fun answer(path: String, status: Int, body: String = "") {
        answers[path.trim('/')] = Answer(status, body)
    }

    /** Forgets the POSTs and the answers set by [answer]. */
    fun reset() {
        posts.clear()
        answers.clear()
    }

    fun start(): TestBackend {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
        this.server = server
        System.setProperty("raltalor.backend", "http://127.0.0.1:${server.address.port}/")
        return this
    }

    fun stop() {
        System.clearProperty("raltalor.backend")
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        val query = exchange.requestURI.query
        val get = exchange.requestMethod == "GET" || exchange.requestMethod == "HEAD"
        val post = if (get) null else exchange.requestHeaders.getFirst("Content-Type").let { contentType ->
            val body = exchange.requestBody.readBytes()
            Post(path, contentType, body, parts(contentType, body)).also { posts.add(it) }
        }
        val answer = answers[path]
        val file = (if (query != null) dataFile("$path?$query") else null) ?: dataFile(path)
        when {
            answer != null -> send(exchange, answer.status, answer.body.toByteArray(), "application/json")
            file != null -> send(exchange, 200, file.readBytes(), contentType(file.name))
            post == null -> send(exchange, 404, ByteArray(0), null)
            // a POST with no data file: its parts as a JSON object of name -> text (a file part: its
            // file name), else the posted body itself
            post.parts.isNotEmpty() -> send(exchange, 200, Gson().toJson(post.parts.mapValues { (_, part) ->
                Regex("filename=\"([^\"]*)\"").find(part.headers["Content-Disposition"] ?: "")?.groupValues?.get(1) ?: part.text
            }).toByteArray(), "application/json")
            else -> send(exchange, 200, post.body, post.contentType)
        }
    }

    private fun dataFile(path: String): File? =
        listOf(path, "$path.json", "$path.xml").map { File(dir, it) }.firstOrNull { it.isFile }

    private fun contentType(name: String): String = when {
        name.endsWith(".json") -> "application/json"
        name.endsWith(".xml") -> "application/xml"
        else -> URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream"
    }

    private fun send(exchange: HttpExchange, status: Int, body: ByteArray, contentType: String?) {
        if (contentType != null) exchange.responseHeaders.set("Content-Type", contentType)
        val empty = body.isEmpty() || exchange.requestMethod == "HEAD"
        exchange.sendResponseHeaders(status, if (empty) -1 else body.size.toLong())
        if (!empty) exchange.responseBody.write(body)
    }

    private fun parts(contentType: String?, body: ByteArray): Map<String, Part> {
        val boundary = contentType?.toMediaTypeOrNull()?.takeIf { it.subtype == "form-data" }?.parameter("boundary")
            ?: return emptyMap()
        val parts = LinkedHashMap<String, Part>()
        val reader = MultipartReader(Buffer().write(body), boundary)
        while (true) {
            val part = reader.nextPart() ?: break
            val name = Regex("\\bname=\"([^\"]*)\"").find(part.headers["Content-Disposition"] ?: "")?.groupValues?.get(1)
            parts[name ?: ""] = Part(part.headers, part.body.readByteArray())
        }
        return parts
    }
}
