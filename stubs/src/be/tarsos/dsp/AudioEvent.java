// Stand-in for TarsosDSP's audio event (be.tarsos.dsp.AudioEvent), not served by any registry: one
// buffer of audio as floats in [-1, 1], handed to each AudioProcessor.
package be.tarsos.dsp;

public class AudioEvent {
    public final float[] floatBuffer;

    public AudioEvent(float[] floatBuffer) {
        this.floatBuffer = floatBuffer;
    }
}
