// Stand-in for Amazon S3, which can't be had here: the object calls the AWS SDK makes when the app uploads a file
// (PUT /<bucket>/<key>, path-style) and the reads of the URL the app then shows (GET). The bytes are kept in the
// backend's state (table "s3_objects"), so Host.boot() forgets them. The app's S3 client reaches this server through
// the system property gameon.s3.url, which Backend.start() sets.
package com.selderia.game_on.host.backend

import com.sun.net.httpserver.HttpExchange
import java.security.MessageDigest

object S3 {
    fun answer(exchange: HttpExchange, db: Db) {
        val key = exchange.requestURI.rawPath
        when (exchange.requestMethod) {
            "PUT" -> {
                var bytes = exchange.requestBody.readBytes()
                // Signature V4 streams the payload as aws-chunked: "<hex size>;chunk-signature=…\r\n<data>\r\n" … size 0.
                if (exchange.requestHeaders.getFirst("x-amz-content-sha256")?.startsWith("STREAMING-") == true) bytes = unchunk(bytes)
                synchronized(db) {
                    db.table("s3_objects").removeIf { it["key"] == key }
                    db.table("s3_objects").add(mutableMapOf("key" to key, "bytes" to bytes,
                        "type" to (exchange.requestHeaders.getFirst("Content-Type") ?: "application/octet-stream")))
                }
                // The SDK checks the ETag against the MD5 of what it sent.
                val md5 = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
                exchange.responseHeaders.add("ETag", "\"$md5\"")
                exchange.sendResponseHeaders(200, -1)
            }
            "GET" -> {
                val row = synchronized(db) { db.table("s3_objects").firstOrNull { it["key"] == key } }
                if (row == null) {
                    exchange.sendResponseHeaders(404, -1)
                } else {
                    val bytes = row["bytes"] as ByteArray
                    exchange.responseHeaders.add("Content-Type", row["type"].toString())
                    exchange.sendResponseHeaders(200, bytes.size.toLong())
                    exchange.responseBody.write(bytes)
                }
            }
            else -> exchange.sendResponseHeaders(405, -1)
        }
    }

    private fun unchunk(body: ByteArray): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        var at = 0
        while (at < body.size) {
            var end = at
            while (end + 1 < body.size && !(body[end] == '\r'.code.toByte() && body[end + 1] == '\n'.code.toByte())) end++
            val size = String(body, at, end - at).substringBefore(';').trim().toInt(16)
            if (size == 0) break
            out.write(body, end + 2, size)
            at = end + 2 + size + 2
        }
        return out.toByteArray()
    }
}
