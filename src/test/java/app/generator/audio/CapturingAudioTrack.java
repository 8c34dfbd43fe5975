/*
 * Robolectric shadow for AudioTrack that reports a 48000 Hz output rate and records written shorts
 * into one static buffer shared by all tracks. Tests call capture before playing and then poll
 * count.
 */
package app.generator.audio;

import android.media.AudioTrack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

import java.util.function.IntConsumer;

/** Test shadow of AudioTrack: a 48000 Hz output that keeps the first samples written to it. */
@Implements(AudioTrack.class)
public class CapturingAudioTrack extends ShadowAudioTrack {
    public static final int SAMPLE_RATE = 48000;
    public static short[] samples = new short[0];
    public static int count;
    /** Called on the audio thread with the number of samples kept so far, after each write. */
    public static IntConsumer onWrite = n -> { };

    /**
     * Resets all the static state, which otherwise carries over from one test to the next.
     */
    public static void capture(int size) {
        samples = new short[size];
        count = 0;
        onWrite = n -> { };
    }

    @Implementation
    protected static int native_get_output_sample_rate(int streamType) {
        return SAMPLE_RATE;
    }

    @Implementation
    protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) {
        synchronized (CapturingAudioTrack.class) {
            // Copies only what fits. With 4800 slots, count 4000 and a 1024-sample write, 800 are
            // kept and count reaches 4800; returning size still reports a full write.
            int n = Math.min(size, samples.length - count);
            System.arraycopy(data, offset, samples, count, n);
            count += n;
        }
        onWrite.accept(count);
        return size;
    }
}
