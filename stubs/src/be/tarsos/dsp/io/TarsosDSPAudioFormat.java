// Stand-in for TarsosDSP's audio format (be.tarsos.dsp.io.TarsosDSPAudioFormat), not served by any
// registry: how the bytes of a stream are laid out (PCM sample size, channels, byte order).
package be.tarsos.dsp.io;

public class TarsosDSPAudioFormat {
    public static class Encoding {
        public static final Encoding PCM_SIGNED = new Encoding("PCM_SIGNED");
        public static final Encoding PCM_UNSIGNED = new Encoding("PCM_UNSIGNED");

        private final String name;

        public Encoding(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public Encoding encoding;
    public float sampleRate;
    public int sampleSizeInBits;
    public int channels;
    public int frameSize;
    public float frameRate;
    public boolean bigEndian;

    public TarsosDSPAudioFormat() {
    }

    /** Signed or unsigned PCM of the given sample size, frames of every channel's sample. */
    public TarsosDSPAudioFormat(float sampleRate, int sampleSizeInBits, int channels, boolean signed, boolean bigEndian) {
        this.encoding = signed ? Encoding.PCM_SIGNED : Encoding.PCM_UNSIGNED;
        this.sampleRate = sampleRate;
        this.sampleSizeInBits = sampleSizeInBits;
        this.channels = channels;
        this.frameSize = (sampleSizeInBits + 7) / 8 * channels;
        this.frameRate = sampleRate;
        this.bigEndian = bigEndian;
    }
}
