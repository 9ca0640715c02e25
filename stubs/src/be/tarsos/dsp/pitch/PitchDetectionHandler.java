// Stand-in for TarsosDSP's pitch callback (be.tarsos.dsp.pitch.PitchDetectionHandler), not served by
// any registry: told each detected pitch with the audio it came from.
package be.tarsos.dsp.pitch;

import be.tarsos.dsp.AudioEvent;

public interface PitchDetectionHandler {
    void handlePitch(PitchDetectionResult pitchDetectionResult, AudioEvent audioEvent);
}
