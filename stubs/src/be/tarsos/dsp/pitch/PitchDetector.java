// Stand-in for TarsosDSP's pitch detector type (be.tarsos.dsp.pitch.PitchDetector), not served by
// any registry. The app runs the YIN steps itself (DefaultPitchProcessor) on Yin's buffers.
package be.tarsos.dsp.pitch;

/**
 * Declares no getPitch, unlike TarsosDSP's interface.
 */
public interface PitchDetector {
}
