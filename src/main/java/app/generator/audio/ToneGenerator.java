/*
 * Generates a continuous mono 16-bit tone on its own thread and streams it to the music output
 * until stopped. start() creates the thread that runs run(), and stop() clears playThread and then
 * waits for that thread to end. The play thread reads frequency, amplitude and waveform on every
 * sample, so changes made while it plays are followed within a buffer, with frequency and
 * amplitude glided towards rather than jumped to.
 */
package app.generator.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class ToneGenerator implements Runnable {
    public double amplitude = 1.0d;
    public double frequency = 440.0d;
    public Thread playThread;
    public int waveform;

    @Override
    public void run() {
        int sampleRate = AudioTrack.getNativeOutputSampleRate(AudioManager.STREAM_MUSIC);
        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        int[] bufferSizes = {1024, 2048, 4096, 8192, 16384, 32768};
        // first listed size above the minimum, 0 if none is
        int bufferSize = 0;
        for (int i = 0; i < bufferSizes.length; i++) {
            int size = bufferSizes[i];
            if (size > minBufferSize) {
                bufferSize = size;
                break;
            }
        }
        // Radians per sample for a 1 Hz tone; for example, at a 48000 Hz rate a 440 Hz tone
        // advances 440 * 2π / 48000 ≈ 0.0576 rad per sample.
        double phaseStep = 2 * Math.PI / sampleRate;
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
        if (track.getState() == AudioTrack.STATE_INITIALIZED) {
            track.play();
            double phase = 0.0d;
            double currentFrequency = this.frequency;
            double currentAmplitude = 0.0d;
            short[] buffer = new short[bufferSize];
            // playThread is checked only between buffers, so after stop() the last full buffer is
            // still written before the loop ends.
            while (this.playThread != null) {
                for (int i = 0; i < bufferSize; i++) {
                    // glide towards the target frequency and amplitude
                    currentFrequency += (this.frequency - currentFrequency) / 4096.0d;
                    // An amplitude of 1.0 targets 16384, half the 16-bit range, and since
                    // currentAmplitude starts at 0 every start fades in over a few thousand
                    // samples.
                    currentAmplitude += (this.amplitude * 16384.0d - currentAmplitude) / 4096.0d;
                    // once past pi the phase is moved back by a full period
                    phase += phase < Math.PI ? currentFrequency * phaseStep : (currentFrequency * phaseStep) - 2 * Math.PI;
                    // 0: sine, 1: square, 2: sawtooth
                    switch (this.waveform) {
                        case 0:
                            buffer[i] = (short) Math.round(Math.sin(phase) * currentAmplitude);
                            break;
                        case 1:
                            // Phase lies roughly in [-π, π), so positive and negative halves each
                            // last half a period.
                            buffer[i] = (short) ((phase > 0.0d ? 1 : -1) * currentAmplitude);
                            break;
                        case 2:
                            // phase / π runs from about -1 up to 1 and then wraps, giving a rising
                            // ramp.
                            buffer[i] = (short) Math.round((phase / Math.PI) * currentAmplitude);
                            break;
                    }
                }
                // In stream mode this write blocks until the track accepts the data, which paces
                // the loop to the playback rate.
                track.write(buffer, 0, bufferSize);
            }
            track.stop();
        }
        track.release();
    }

    public void start() {
        this.playThread = new Thread(this, "Audio");
        this.playThread.start();
    }

    public void stop() {
        Thread t = this.playThread;
        this.playThread = null;
        // Busy-waits until run() has stopped and released the track; returns at once if no thread
        // was started.
        while (t != null && t.isAlive()) {
            Thread.yield();
        }
    }
}
