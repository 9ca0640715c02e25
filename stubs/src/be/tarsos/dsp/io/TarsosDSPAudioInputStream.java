// Stand-in for TarsosDSP's audio stream interface (be.tarsos.dsp.io.TarsosDSPAudioInputStream), not
// served by any registry: what AudioDispatcher reads audio bytes from.
package be.tarsos.dsp.io;

import java.io.IOException;

public interface TarsosDSPAudioInputStream {
    TarsosDSPAudioFormat getFormat();

    /** Reads up to len bytes into b at off; the number read, or -1 at the end of the stream. */
    int read(byte[] b, int off, int len) throws IOException;

    void close() throws IOException;
}
