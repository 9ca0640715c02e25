// Stand-in for TarsosDSP's audio processor interface (be.tarsos.dsp.AudioProcessor), not served by
// any registry: a step the AudioDispatcher feeds every buffer to.
package be.tarsos.dsp;

public interface AudioProcessor {
    /** Handles one buffer; false stops the chain for this buffer. */
    boolean process(AudioEvent audioEvent);

    void processingFinished();
}
