/*
 * Produces test audio on demand for Robolectric's AudioRecord shadow. Byte reads go through the
 * short reads, so both share one sample counter and a tone keeps its phase from one read to the
 * next. [hz] and [on] are volatile because the test thread changes them while recording threads
 * read.
 */
package com.briberel.briberel.game

import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.sin
import kotlin.random.Random
import org.robolectric.shadows.ShadowAudioRecord

/**
 * What the device's microphone hears, for Robolectric's AudioRecord: a sine tone of [hz] as 16-bit
 * PCM at 16 kHz, or white noise when [hz] is 0. Once [on] is false it reads nothing, so the
 * recording threads end.
 */
class Microphone : ShadowAudioRecord.AudioRecordSource {
    @Volatile var hz = 0.0
    @Volatile var on = true
    private var sample = 0L

    override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
        if (!on) return 0
        for (i in 0 until sizeInShorts) {
            // The amplitude is 8000 of the 16-bit range. At hz 4000 the samples run about 0, 8000,
            // 0, -8000 and repeat.
            val value = if (hz > 0) 8000 * sin(2 * PI * hz * sample / 16000) else Random.nextDouble(-8000.0, 8000.0)
            audioData[offsetInShorts + i] = value.toInt().toShort()
            sample++
        }
        return sizeInShorts
    }

    override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
        val shorts = ShortArray(sizeInBytes / 2)
        val read = readInShortArray(shorts, 0, shorts.size, isBlocking)
        ByteBuffer.wrap(audioData, offsetInBytes, sizeInBytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(shorts, 0, read)
        return read * 2
    }
}
