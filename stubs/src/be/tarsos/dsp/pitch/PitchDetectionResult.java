// Stand-in for TarsosDSP's pitch result (be.tarsos.dsp.pitch.PitchDetectionResult), not served by
// any registry: the pitch in Hz (-1 when none), how sure the detector is, and whether the sound is
// pitched at all.
package be.tarsos.dsp.pitch;

public class PitchDetectionResult {
    public float pitch = -1;
    /**
     * 0 here; TarsosDSP starts it at -1.
     */
    public float probability;
    public boolean pitched;

    public boolean isPitched() {
        return pitched;
    }
}
