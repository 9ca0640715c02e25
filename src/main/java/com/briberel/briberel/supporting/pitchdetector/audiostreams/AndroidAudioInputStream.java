/*
 * Adapts an AudioRecord to the TarsosDSP input-stream interface so an AudioDispatcher can pull raw
 * bytes from the microphone; reads pass straight to the recorder, and closing stops and releases
 * it.
 */
package com.briberel.briberel.supporting.pitchdetector.audiostreams;

import android.media.AudioRecord;

import be.tarsos.dsp.io.TarsosDSPAudioFormat;
import be.tarsos.dsp.io.TarsosDSPAudioInputStream;

import java.io.IOException;

public class AndroidAudioInputStream implements TarsosDSPAudioInputStream {
    private final TarsosDSPAudioFormat format;
    private final AudioRecord underlyingStream;

    public AndroidAudioInputStream(AudioRecord stream, TarsosDSPAudioFormat format) {
        this.underlyingStream = stream;
        this.format = format;
    }

    public void close() throws IOException {
        underlyingStream.stop();
        underlyingStream.release();
    }

    public TarsosDSPAudioFormat getFormat() {
        return this.format;
    }

    /**
     * Returns -1 because live capture has no fixed length.
     */
    public long getFrameLength() {
        return -1;
    }

    public int read(byte[] b, int off, int len) throws IOException {
        return underlyingStream.read(b, off, len);
    }

    /**
     * Live capture cannot be skipped, so any skip fails.
     */
    public long skip(long n) throws IOException {
        throw new IOException("Can not skip in audio stream");
    }

}
