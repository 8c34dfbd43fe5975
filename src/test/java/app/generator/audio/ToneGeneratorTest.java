/*
 * Tests ToneGenerator's output through the capturing shadow. Each test plays a tone until the
 * buffer fills and then stops it. It checks frequency by counting zero crossings and shape by the
 * share of samples near the peak.
 */
package app.generator.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CapturingAudioTrack.class)
public class ToneGeneratorTest {
    /**
     * One second of samples at the shadow's rate.
     */
    private static final int RATE = CapturingAudioTrack.SAMPLE_RATE;

    /** Plays until size samples are captured, then stops. */
    private short[] play(ToneGenerator generator, int size) {
        CapturingAudioTrack.capture(size);
        return play(generator);
    }

    private short[] play(ToneGenerator generator) {
        generator.start();
        // Taken before stop, since stop clears playThread, and used afterwards to check that the
        // thread really ended.
        Thread thread = generator.playThread;
        // A stuck generator ends the wait after 20 s and then fails the count check below.
        long deadline = System.currentTimeMillis() + 20000;
        while (CapturingAudioTrack.count < CapturingAudioTrack.samples.length && System.currentTimeMillis() < deadline) {
            Thread.yield();
        }
        generator.stop();
        assertNull(generator.playThread);
        assertFalse(thread.isAlive());
        assertEquals(CapturingAudioTrack.samples.length, CapturingAudioTrack.count);
        return CapturingAudioTrack.samples;
    }

    private static ToneGenerator tone(double frequency, int waveform) {
        ToneGenerator generator = new ToneGenerator();
        generator.frequency = frequency;
        // Half the default level. The sine test expects a peak near 8192, half the default tone's
        // peak near 16384.
        generator.amplitude = 0.5;
        generator.waveform = waveform;
        return generator;
    }

    /** Sign changes between from and to, skipping zeros. */
    private static int crossings(short[] s, int from, int to) {
        int n = 0;
        int last = 0;
        // A 440 Hz wave crosses zero twice per cycle, so one second gives about 880 crossings.
        for (int i = from; i < to; i++) {
            int sign = Integer.signum(s[i]);
            if (sign != 0) {
                if (last != 0 && sign != last) {
                    n++;
                }
                last = sign;
            }
        }
        return n;
    }

    /** Share of samples in [from, to) within a tenth of the peak. */
    private static double nearPeak(short[] s, int from, int to) {
        int peak = 0;
        for (int i = from; i < to; i++) {
            peak = Math.max(peak, Math.abs(s[i]));
        }
        int n = 0;
        for (int i = from; i < to; i++) {
            // As worked shares, a sine is within a tenth of its peak about 29% of the time, a
            // square nearly always, and a linear sawtooth about 10%.
            if (Math.abs(s[i]) >= 0.9 * peak) {
                n++;
            }
        }
        return n / (double) (to - from);
    }

    @Test
    public void sineAt440CrossesZero880TimesASecond() {
        short[] s = play(tone(440, 0), RATE);
        int n = crossings(s, 0, RATE);
        assertTrue("crossings " + n, Math.abs(n - 880) <= 4);
        // faded in to about half of full scale
        assertTrue(nearPeak(s, RATE / 2, RATE) < 0.4);
        int peak = 0;
        // Starts at RATE / 2, past the fade-in at the start of the tone.
        for (int i = RATE / 2; i < RATE; i++) {
            peak = Math.max(peak, Math.abs(s[i]));
        }
        assertTrue("peak " + peak, peak > 8000 && peak <= 8193);
    }

    @Test
    public void defaultToneStaysWithinFullScale() {
        short[] s = play(new ToneGenerator(), RATE);
        int peak = 0;
        for (int i = RATE / 2; i < RATE; i++) {
            peak = Math.max(peak, Math.abs(s[i]));
        }
        assertTrue("peak " + peak, peak > 16000 && peak <= 16385);
        assertTrue(Math.abs(crossings(s, 0, RATE) - 880) <= 4);
    }

    @Test
    public void squareAndSawtoothHaveTheirShapes() {
        short[] square = play(tone(440, 1), RATE);
        assertTrue(nearPeak(square, RATE / 2, RATE) > 0.95);
        assertTrue(Math.abs(crossings(square, 0, RATE) - 880) <= 4);

        short[] saw = play(tone(440, 2), RATE);
        double share = nearPeak(saw, RATE / 2, RATE);
        assertTrue("share " + share, share > 0.05 && share < 0.15);
        assertTrue(Math.abs(crossings(saw, 0, RATE) - 880) <= 8);
    }

    @Test
    public void frequencyChangeWhilePlayingGlides() {
        ToneGenerator generator = tone(440, 0);
        CapturingAudioTrack.capture(3 * RATE);
        // Runs on the audio thread after each write. Once a full second is captured, it switches
        // the frequency to 880.
        CapturingAudioTrack.onWrite = n -> {
            if (n >= RATE) {
                generator.frequency = 880;
            }
        };
        short[] s = play(generator);
        // Both windows stay 2048 samples away from the switch point. The expected count before it
        // is 880 times 45952 / 48000, which is 842 in integer math.
        int before = crossings(s, 0, RATE - 2048);
        // RATE / 20 is 2400 samples, or 50 ms. That gives about 44 crossings at 440 Hz and 88 at
        // 880, so a count strictly between them shows a glide.
        int right = crossings(s, RATE + 2048, RATE + 2048 + RATE / 20);
        int after = crossings(s, 2 * RATE, 3 * RATE);
        assertTrue(Math.abs(before - 880 * (RATE - 2048) / RATE) <= 4);
        // moving towards 880 but not there yet right after the change
        assertTrue("right after " + right, right > 44 && right < 88);
        // The third second should be fully at 880 Hz, which is 1760 crossings.
        assertTrue("after " + after, Math.abs(after - 1760) <= 4);
    }
}
