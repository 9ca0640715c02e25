// Stand-in for TarsosDSP's YIN pitch detector (be.tarsos.dsp.pitch.Yin), not served by any
// registry: the working buffers the app's DefaultPitchProcessor runs the YIN steps on (half the
// audio buffer of difference values), its result, and the sample rate for turning a lag into Hz.
package be.tarsos.dsp.pitch;

public final class Yin implements PitchDetector {
    public final float sampleRate;
    public final float[] yinBuffer;
    public final PitchDetectionResult result;

    /**
     * Computes no pitch: TarsosDSP's Yin does so in getPitch.
     */
    public Yin(float audioSampleRate, int bufferSize) {
        this.sampleRate = audioSampleRate;
        this.yinBuffer = new float[bufferSize / 2];
        this.result = new PitchDetectionResult();
    }
}
