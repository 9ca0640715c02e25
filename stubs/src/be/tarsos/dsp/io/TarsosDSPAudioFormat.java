// Stand-in for TarsosDSP's audio format (be.tarsos.dsp.io.TarsosDSPAudioFormat), not served by any
// registry: how the bytes of a stream are laid out (PCM sample size, channels, byte order).
package be.tarsos.dsp.io;

public class TarsosDSPAudioFormat {
    public static class Encoding {
        public static final Encoding PCM_SIGNED = new Encoding("PCM_SIGNED");
        public static final Encoding PCM_UNSIGNED = new Encoding("PCM_UNSIGNED");

        private final String name;

        private Encoding(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public final Encoding encoding;
    public final float sampleRate;
    public final int sampleSizeInBits;
    public final int channels;
    /** Bytes of one frame: one sample of every channel. */
    public final int frameSize;
    public final boolean bigEndian;

    public TarsosDSPAudioFormat(float sampleRate, int sampleSizeInBits, int channels, boolean signed, boolean bigEndian) {
        this.encoding = signed ? Encoding.PCM_SIGNED : Encoding.PCM_UNSIGNED;
        this.sampleRate = sampleRate;
        this.sampleSizeInBits = sampleSizeInBits;
        this.channels = channels;
        // Here -1 bits or channels give 0 or a negative size; TarsosDSP's format gives -1, not
        // specified.
        this.frameSize = (sampleSizeInBits + 7) / 8 * channels;
        this.bigEndian = bigEndian;
    }
}
