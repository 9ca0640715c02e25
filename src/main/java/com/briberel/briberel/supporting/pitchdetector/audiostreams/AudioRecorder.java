/*
 * Opens the microphone through AudioRecord, wraps it in AndroidAudioInputStream with a matching
 * signed 16-bit mono format, starts capture and returns an AudioDispatcher reading from it. The
 * recorder stays in a field so stopRecording can stop it, which needs fromDefaultMicrophone to
 * have run first.
 */
package com.briberel.briberel.supporting.pitchdetector.audiostreams;

import android.media.AudioRecord;
import android.media.MediaRecorder;

import be.tarsos.dsp.io.TarsosDSPAudioFormat;

import kotlin.Unit;

import be.tarsos.dsp.AudioDispatcher;

public final class AudioRecorder {
    public static final int $stable = 8;
    private AudioRecord audioRecord;

    public final AudioDispatcher fromDefaultMicrophone(int sampleRate, int bufferSize, int overlap) {
        // Rejects AudioRecord's ERROR_BAD_VALUE code passed in as a size before any recorder is
        // built.
        if (bufferSize == AudioRecord.ERROR_BAD_VALUE) {
            throw new IllegalArgumentException("Buffer size is invalid");
        }
        // The source of audio information.
        this.audioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, sampleRate, 16, 2, bufferSize);
        float f = sampleRate;
        // Signed 16-bit mono PCM, little endian
        TarsosDSPAudioFormat format = new TarsosDSPAudioFormat(f, 16, 1, true, false);
        final AndroidAudioInputStream audioInputStream = new AndroidAudioInputStream(this.audioRecord, format);
        AudioRecord audioRecord = this.audioRecord;
        if (audioRecord != null) {
            audioRecord.startRecording();
        }
        // The same bufferSize sets the dispatcher's block size, and overlap samples are shared by
        // consecutive blocks.
        return new AudioDispatcher(audioInputStream, bufferSize, overlap);
    }

    /**
     * Only stops capture and does not release the recorder; returns Unit.INSTANCE after stopping,
     * or null when no recorder was created.
     */
    public final Unit stopRecording() {
        AudioRecord audioRecord = this.audioRecord;
        if (audioRecord != null) {
            audioRecord.stop();
            return Unit.INSTANCE;
        }
        return null;
    }

}
