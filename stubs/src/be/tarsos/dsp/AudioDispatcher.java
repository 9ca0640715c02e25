// Stand-in for TarsosDSP's audio dispatcher (be.tarsos.dsp.AudioDispatcher), not served by any
// registry: reads signed 16-bit PCM from a TarsosDSPAudioInputStream in buffers of audioBufferSize
// samples, each overlapping the one before by bufferOverlap samples, and feeds each buffer as floats
// in [-1, 1] to the AudioProcessors in turn until the stream ends or stop() is called.
package be.tarsos.dsp;

import be.tarsos.dsp.io.TarsosDSPAudioFormat;
import be.tarsos.dsp.io.TarsosDSPAudioInputStream;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AudioDispatcher implements Runnable {
    private final TarsosDSPAudioInputStream audioInputStream;
    private final List<AudioProcessor> audioProcessors = new CopyOnWriteArrayList<>();
    private final int audioBufferSize;
    private final int bufferOverlap;
    private volatile boolean stopped;

    public AudioDispatcher(TarsosDSPAudioInputStream stream, int audioBufferSize, int bufferOverlap) {
        this.audioInputStream = stream;
        this.audioBufferSize = audioBufferSize;
        this.bufferOverlap = bufferOverlap;
    }

    public void addAudioProcessor(AudioProcessor audioProcessor) {
        audioProcessors.add(audioProcessor);
    }

    public void removeAudioProcessor(AudioProcessor audioProcessor) {
        audioProcessors.remove(audioProcessor);
        audioProcessor.processingFinished();
    }

    @Override
    public void run() {
        TarsosDSPAudioFormat format = audioInputStream.getFormat();
        // Other encodings and sample sizes throw here; TarsosDSP's dispatcher converts them to
        // floats as well.
        if (format.encoding != TarsosDSPAudioFormat.Encoding.PCM_SIGNED || format.sampleSizeInBits != 16) {
            throw new IllegalArgumentException("Only signed 16-bit PCM is supported, not " + format.encoding + " " + format.sampleSizeInBits + " bit");
        }
        int frameSize = format.frameSize;
        float[] floatBuffer = new float[audioBufferSize];
        byte[] bytes = new byte[audioBufferSize * frameSize];
        AudioEvent audioEvent = new AudioEvent(floatBuffer);
        // The first buffer is read whole; later ones keep the last bufferOverlap samples and read the rest.
        int offset = 0;
        int samplesToRead = audioBufferSize;
        try {
            while (!stopped) {
                int samplesRead = readFully(bytes, samplesToRead * frameSize) / frameSize;
                if (samplesRead == 0) {
                    break;
                }
                for (int i = 0; i < samplesToRead; i++) {
                    int low = bytes[i * frameSize + (format.bigEndian ? 1 : 0)] & 0xff;
                    int high = bytes[i * frameSize + (format.bigEndian ? 0 : 1)];
                    floatBuffer[offset + i] = i < samplesRead ? ((high << 8) | low) / 32768f : 0f;
                }
                for (AudioProcessor processor : audioProcessors) {
                    if (!processor.process(audioEvent)) {
                        break;
                    }
                }
                if (samplesRead < samplesToRead) {
                    break;
                }
                System.arraycopy(floatBuffer, audioBufferSize - bufferOverlap, floatBuffer, 0, bufferOverlap);
                offset = bufferOverlap;
                samplesToRead = audioBufferSize - bufferOverlap;
            }
        } catch (IOException e) {
            throw new RuntimeException("Error reading audio", e);
        }
        if (!stopped) {
            stop();
        }
    }

    /** Ends run() after the buffer in hand, tells every processor, and closes the stream. */
    public void stop() {
        stopped = true;
        for (AudioProcessor processor : audioProcessors) {
            processor.processingFinished();
        }
        try {
            audioInputStream.close();
        } catch (IOException e) {
            throw new RuntimeException("Error closing the audio stream", e);
        }
    }

    private int readFully(byte[] bytes, int length) throws IOException {
        int total = 0;
        while (total < length) {
            int read = audioInputStream.read(bytes, total, length - total);
            if (read <= 0) {
                break;
            }
            total += read;
        }
        return total;
    }
}
