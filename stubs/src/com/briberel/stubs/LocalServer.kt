// Shared infrastructure of the stand-ins for outside services: the local HTTP server that stands in
// for the download and media hosts. It serves the stub data folder read-only (files written by runs
// under target/stubs-data first) at the address of stubs.properties; signed media URLs, storage
// download URLs and the blog feed point at it.
package com.briberel.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.RandomAccessFile
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

object LocalServer {
    private var started = false

    /** The address the server answers a data path at. */
    fun url(path: String): String {
        start()
        return "${StubData.baseUrl}/$path"
    }

    /**
     * Starts the server once. A port already bound (another run serving the same files) is left
     * to that server.
     */
    @Synchronized
    fun start() {
        if (started) return
        started = true
        val host = StubData.properties.getProperty("local.host")
        val port = StubData.properties.getProperty("local.port").toInt()
        // Started from a daemon thread so the server's own threads are daemons and never keep a
        // finished run alive.
        val starter = Thread {
            try {
                val server = HttpServer.create(InetSocketAddress(host, port), 0)
                server.createContext("/") { serve(it) }
                server.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
                server.start()
            } catch (e: BindException) {
            }
        }
        starter.isDaemon = true
        starter.start()
        starter.join()
    }

    private fun serve(exchange: HttpExchange) {
        try {
            val path = URLDecoder.decode(exchange.requestURI.rawPath.removePrefix("/"), "UTF-8")
            val file = StubData.file(path)
            if (exchange.requestMethod != "GET" || path.split('/').contains("..") || !file.isFile) {
                exchange.sendResponseHeaders(404, -1)
                return
            }
            exchange.responseHeaders.add("Content-Type", contentType(file))
            exchange.responseHeaders.add("Accept-Ranges", "bytes")
            val length = file.length()
            // A single "bytes=from-" or "bytes=from-to" range, as media players ask when seeking.
            val range = Regex("bytes=(\\d+)-(\\d*)").matchEntire(exchange.requestHeaders.getFirst("Range") ?: "")
            var from = 0L
            var to = length - 1
            if (range != null) {
                from = range.groupValues[1].toLong()
                if (range.groupValues[2].isNotEmpty()) to = minOf(to, range.groupValues[2].toLong())
                if (from > to) {
                    exchange.responseHeaders.add("Content-Range", "bytes */$length")
                    exchange.sendResponseHeaders(416, -1)
                    return
                }
                exchange.responseHeaders.add("Content-Range", "bytes $from-$to/$length")
            }
            val count = to - from + 1
            exchange.sendResponseHeaders(if (range != null) 206 else 200, if (count == 0L) -1 else count)
            RandomAccessFile(file, "r").use { input ->
                input.seek(from)
                val buffer = ByteArray(8192)
                var left = count
                while (left > 0) {
                    val read = input.read(buffer, 0, minOf(buffer.size.toLong(), left).toInt())
                    if (read < 0) break
                    exchange.responseBody.write(buffer, 0, read)
                    left -= read
                }
            }
        } finally {
            exchange.close()
        }
    }

    private fun contentType(file: File): String = when (file.extension.lowercase()) {
        "json" -> "application/json"
        "mp4" -> "video/mp4"
        "mp3" -> "audio/mpeg"
        "png" -> "image/png"
        "jpg", "jpeg" -> "image/jpeg"
        "html" -> "text/html; charset=utf-8"
        else -> "application/octet-stream"
    }
}
