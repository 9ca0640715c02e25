/*
 * Downloads a URL into memory with Ktor and, on a success status, writes it to the given stream.
 * It runs inside a cold Flow of DownloadResult: Progress percentages while reading, then one
 * Success or Error. Nothing runs until the flow is collected, and failures end as Error events
 * rather than thrown exceptions.
 */
package com.briberel.briberel.repositories

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.contentLength
import io.ktor.http.isSuccess
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.readAvailable
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * rawContent is marked as internal Ktor API, so reading the body channel needs this opt-in.
 */
@OptIn(InternalAPI::class)
suspend fun HttpClient.downloadFile(file: OutputStream, url: String): Flow<DownloadResult> = flow {
    // Bytes read so far; it sets both the percentage and how much the next read may ask for.
    var lastReadedPosition = 0
    try {
        val response: HttpResponse = get {
            url(url)
        }
        // A response without Content-Length throws here and ends as a "Failed to connect" error,
        // not a crash.
        val contentLength: Long = response.contentLength()!!
        // A body longer than Int.MAX_VALUE bytes cannot be held in one ByteArray, so the download
        // is rejected; the failure is caught below as "Failed to connect".
        require(contentLength in 0..Int.MAX_VALUE.toLong())
        val expectedSize = contentLength.toInt()
        // The whole body stays in memory, so the stream is written only after a success status is
        // seen.
        val contentBytes = ByteArrayOutputStream()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var bytesRead: Int
        // Read the body chunk by chunk, reporting progress after every read
        do {
            // For a 20000-byte body the reads ask for 8192, 8192, then 3616, then 0; a closed
            // channel returns -1, which also ends the loop.
            val remaining = expectedSize - lastReadedPosition
            // Never asks for more than the declared length, so extra bytes are ignored and the
            // loop stops at 0.
            bytesRead = response.rawContent.readAvailable(buffer, 0, minOf(buffer.size, remaining))
            if (bytesRead > 0) {
                contentBytes.write(buffer, 0, bytesRead)
                lastReadedPosition += bytesRead
            }
            // With a zero Content-Length this divides by zero in float, and roundToInt on NaN
            // gives 0, so an empty body reports 0 percent.
            val percentage = (lastReadedPosition * 100.0F / expectedSize).roundToInt()
            // Emitted after every read, including the last empty one, so the final percentage is
            // sent twice; a complete body sends 100 twice.
            emit(DownloadResult.Progress(percentage))
        } while (bytesRead > 0)
        // The status is checked only after the whole body is read, so error pages also produce
        // progress events.
        if (response.status.isSuccess()) {
            // Only the blocking write moves to the IO dispatcher; emit stays outside because a
            // flow may not emit from another context.
            withContext(Dispatchers.IO) {
                file.write(contentBytes.toByteArray())
            }
            emit(DownloadResult.Success)
        } else {
            emit(DownloadResult.Error("File not downloaded"))
        }
    } catch (t: TimeoutCancellationException) {
        emit(DownloadResult.Error("Connection timed out", t))
    } catch (t: Throwable) {
        // Any other failure ends here, without the exception attached.
        emit(DownloadResult.Error("Failed to connect"))
    }
}
