/*
 * Robolectric tests of the four tone screens (single oscillator, three oscillators, musical notes
 * and sweep), driven through their bindings, dialogs and menus while the capturing shadow records
 * what is played. show hosts a fresh fragment and idles the main looper. dialog, type, click and
 * error drive the latest dialog, playedHz turns the captured samples into a frequency, and tapRow
 * lays out the list so a row can be tapped. Tests write values into AppUtils.settings before a
 * screen opens to set its starting state.
 */
package app.multi.oscillator;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import app.generator.audio.CapturingAudioTrack;
import app.generator.audio.ToneGenerator;
import app.generator.binding.SineBaseBinding;
import app.generator.binding.SweepBaseBinding;
import app.generator.binding.TripleToneBaseBinding;
import app.generator.binding.TuningBaseBinding;
import app.generator.bindings.notes.NoteAdapter;
import app.util.AppUtils;

import com.torvaza.freqency.generator.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The tone screens hosted as the main screen hosts them, in an AppCompatActivity with the app theme. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CapturingAudioTrack.class)
public class ToneFragmentsTest {
    private ActivityController<AppCompatActivity> host;

    private <F extends Fragment> F show(F fragment) {
        // Each call makes a new host and replaces the previous one, so @After pauses only the
        // latest.
        host = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so the app's views inflate with its attributes.
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        // commitNow attaches the fragment synchronously, and idle(0) then runs any work it posted
        // to the main looper.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle(0);
        return fragment;
    }

    /** Pausing the host pauses its fragment, which stops every tone it started. */
    @After
    public void pause() {
        // Skipped when a test has already paused the host.
        if (host != null && host.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            host.pause();
        }
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock, running delayed tasks that fall within it, such
        // as hide timers.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Frequency of the tone written to the track: half the sign changes in 0.1 s, times 10. */
    private static double playedHz() {
        long deadline = System.currentTimeMillis() + 20000;
        // Waits for the buffer to fill; at the 20 s deadline it goes on with whatever was
        // captured.
        while (CapturingAudioTrack.count < CapturingAudioTrack.samples.length && System.currentTimeMillis() < deadline) {
            Thread.yield();
        }
        short[] s = CapturingAudioTrack.samples;
        int n = 0;
        for (int i = 1, last = 0; i < s.length; i++) {
            int sign = Integer.signum(s[i]);
            if (sign != 0 && last != 0 && sign != last) {
                n++;
            }
            last = sign == 0 ? last : sign;
        }
        // For example, 4800 samples is 0.1 s. A 1010 Hz tone gives about 202 sign changes, which
        // is 101 cycles, and 101 times 48000 / 4800 is 1010.
        return n / 2.0 * CapturingAudioTrack.SAMPLE_RATE / s.length;
    }

    private static Dialog dialog() {
        // Fails unless the most recent dialog is still on screen.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    private static void type(Dialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    private static CharSequence error(Dialog d, int id) {
        return ((EditText) d.findViewById(id)).getError();
    }

    private static void click(Dialog d, int id) {
        // Idles after the click so that dialog work posted to the looper has run before the
        // asserts.
        d.findViewById(id).performClick();
        idle(0);
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    private static void assertStopped(ToneGenerator generator) {
        // A stopped generator has released its play thread.
        assertNull(generator.playThread);
    }

    /**
     * With the range starting at 20, a stored 1000 Hz puts the bar at 980, and one higher press at
     * step 10 makes 1010. 4800 captured samples are enough for playedHz. The waveform button moves
     * sine to square (1), and the volume bar maps 30 to amplitude 0.3 and hides between 2.1 and
     * 2.2 s later. After a pause, a new screen reads back 1010 Hz (bar 990), square and 30%.
     */
    @Test
    public void singleOscillatorPlaysTheBarFrequencyStepsAndKeepsItsSettings() {
        AppUtils.settings.edit().putFloat("last_frequency", 1000f).putFloat("step", 10f).apply();
        SingleOscillatorFragment f = show(new SingleOscillatorFragment());
        SineBaseBinding b = f.binding;
        assertEquals(980, b.frequencyBar.getProgress());
        assertEquals("20Hz", text(b.freqStartTxt));
        b.higher.performClick();
        assertEquals(1010, f.tonePlayer.frequency, 0);
        assertTrue(text(b.frequencyTxt).startsWith("1010\nHz"));

        CapturingAudioTrack.capture(4800);
        b.playStop.performClick();
        assertEquals(1010, playedHz(), 20);

        b.sine.performClick();
        assertEquals(1, f.tonePlayer.waveform);
        b.volumeButton.performClick();
        assertEquals(View.VISIBLE, b.volumeBar.getVisibility());
        b.volumeBar.setProgress(30);
        assertEquals(0.3, f.tonePlayer.amplitude, 1e-9);
        assertEquals("30%", text(b.volumeTxt));
        idle(2100);
        assertEquals(View.VISIBLE, b.volumeBar.getVisibility());
        idle(100);
        assertEquals(View.GONE, b.volumeBar.getVisibility());

        host.pause();
        assertStopped(f.tonePlayer);
        // a new screen comes back with the saved frequency, waveform and volume
        SingleOscillatorFragment g = show(new SingleOscillatorFragment());
        assertEquals(990, g.binding.frequencyBar.getProgress());
        assertEquals(1010, g.tonePlayer.frequency, 0);
        assertEquals(1, g.tonePlayer.waveform);
        assertEquals(0.3, g.tonePlayer.amplitude, 1e-6);
        assertEquals(30, g.binding.volumeBar.getProgress());
    }

    /**
     * Reset fills the dialog with 1 and 22000. A range of 100 to 1100 gives a bar of 1000 steps,
     * with the default 440 Hz at progress 340. A custom step of 25 then moves the bar from 340 to
     * 365.
     */
    @Test
    public void singleOscillatorMenuSetsTheRangeAndTheStep() {
        SingleOscillatorFragment f = show(new SingleOscillatorFragment());
        shadowOf(host.get()).clickMenuItem(R.id.range);
        Dialog range = dialog();
        click(range, R.id.button_set_range_RESET);
        assertEquals("1", text(range.findViewById(R.id.pref_range_editText_from)));
        assertEquals("22000", text(range.findViewById(R.id.pref_range_editText_to)));
        type(range, R.id.pref_range_editText_from, "100");
        type(range, R.id.pref_range_editText_to, "1100");
        click(range, R.id.button_set_range_OK);
        assertFalse(range.isShowing());
        assertEquals(100, AppUtils.getSliderRangeFromSlot0(), 0);
        assertEquals(1100, AppUtils.getSliderRangeTo(), 0);
        assertEquals("100Hz", text(f.binding.freqStartTxt));
        assertEquals("1100Hz", text(f.binding.freqEndTxt));
        assertEquals(1000, f.binding.frequencyBar.getMax());
        assertEquals(340, f.binding.frequencyBar.getProgress());

        shadowOf(host.get()).clickMenuItem(R.id.step);
        Dialog step = dialog();
        View custom = step.findViewById(R.id.edittext_custom_step);
        assertEquals(View.INVISIBLE, custom.getVisibility());
        click(step, R.id.radioButton_step_custom);
        assertEquals(View.VISIBLE, custom.getVisibility());
        type(step, R.id.edittext_custom_step, "25");
        click(step, R.id.button_set_step_OK);
        assertFalse(step.isShowing());
        assertEquals(25, AppUtils.getStep(), 0);
        f.binding.higher.performClick();
        assertEquals(365, f.binding.frequencyBar.getProgress());
    }

    /**
     * Slot 2 starts at a stored 300 Hz (bar 280) and slot 1 at the default 440 (bar 420). With
     * step 100, higher on slot 2 gives 400 and lower on slot 3 gives 340, each saved under its own
     * slot key, while slot 1 stays at 440 and sine. Each play button drives its own generator, and
     * pausing the host stops the remaining ones and sets all three stopped flags.
     */
    @Test
    public void multiOscillatorRunsThreeTonesWithTheirOwnSettings() {
        AppUtils.settings.edit().putFloat("last_frequency_2", 300f).putFloat("step", 100f).apply();
        MultiOscillatorFragment f = show(new MultiOscillatorFragment());
        TripleToneBaseBinding b = f.binding;
        assertEquals(280, b.frequencyBar2.getProgress());
        assertEquals(420, b.frequencyBar1.getProgress());
        b.higher2.performClick();
        b.lower3.performClick();
        b.wave3.performClick();
        assertEquals(400, f.oscillator2.frequency, 0);
        assertEquals(340, f.oscillator3.frequency, 0);
        assertEquals(440, f.oscillator1.frequency, 0);
        assertEquals("400 Hz", text(b.frequency2));
        assertEquals(400, AppUtils.getLastFrequencySlot2(), 0);
        assertEquals(1, f.oscillator3.waveform);
        assertEquals("square", AppUtils.getLastWaveformSlot3());
        assertEquals("sine", AppUtils.getLastWaveformSlot1());

        CapturingAudioTrack.capture(4800);
        b.playStop2.performClick();
        assertEquals(400, playedHz(), 20);
        b.playStop1.performClick();
        b.playStop3.performClick();
        assertTrue(f.oscillator1.playThread != null && f.oscillator3.playThread != null);
        b.playStop1.performClick();
        assertStopped(f.oscillator1);
        host.pause();
        assertStopped(f.oscillator2);
        assertStopped(f.oscillator3);
        assertTrue(f.stopped1 && f.stopped2 && f.stopped3);
    }

    private static void tapRow(RecyclerView list, int position) {
        // Scrolls, then measures and lays out at 1080 by 1920, because without a layout pass the
        // list has no view holder for the position.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(0);
    }

    /**
     * Spinner position 4 picks the 440 reference. The full list has 133 rows for 125 notes, and
     * row 61 plays A4, which is note 57, so four other rows come before it. The E key narrows the
     * list to 11 rows, where row 1 is E1, and tapping the tuning label restores the full list. The
     * volume icon toggles playback, and stop hides the note panel and touch layout within 1 s. The
     * volume dialog saves 35 and sets amplitude 0.35 before OK, and the wave button saves square.
     */
    @Test
    public void musicalNotesPlaysTappedNotesOfTheChosenTuning() {
        TunerFragment f = show(new TunerFragment());
        TuningBaseBinding b = f.binding;
        b.spinner.setSelection(4);
        idle(0);
        assertEquals("440", f.selectedTuning);
        assertEquals(133, b.recyclerView.getAdapter().getItemCount());

        CapturingAudioTrack.capture(4800);
        tapRow(b.recyclerView, 61);
        assertEquals("A4", text(b.noteTxt));
        assertEquals("440.0 Hz", text(b.frequencyTxt));
        assertEquals(View.VISIBLE, b.notePanel.getVisibility());
        assertEquals(440, playedHz(), 20);

        b.keyE.performClick();
        assertEquals(11, b.recyclerView.getAdapter().getItemCount());
        tapRow(b.recyclerView, 1);
        assertEquals("E1", text(b.noteTxt));
        b.tuningTxt.performClick();
        assertEquals(133, b.recyclerView.getAdapter().getItemCount());

        b.volumeIcon.performClick();
        assertStopped(f.tonePlayer);
        b.volumeIcon.performClick();
        assertTrue(f.isPlaying && f.tonePlayer.playThread != null);
        b.btnStop.performClick();
        assertStopped(f.tonePlayer);
        idle(1000);
        assertEquals(View.GONE, b.notePanel.getVisibility());
        assertEquals(View.GONE, b.touchLayout.getVisibility());

        b.volumeButton.performClick();
        Dialog volume = dialog();
        ((SeekBar) volume.findViewById(R.id.volumeBar)).setProgress(35);
        assertEquals(0.35, f.tonePlayer.amplitude, 1e-9);
        assertEquals(35, AppUtils.getLastVolume());
        click(volume, R.id.btnOK);
        assertFalse(volume.isShowing());

        b.waveButton.performClick();
        assertEquals(1, f.tonePlayer.waveform);
        assertEquals("square", AppUtils.getLastWaveform());
    }

    /**
     * A 100 to 300 Hz sweep over 5 s runs as a 5000 ms animator, and at 2500 ms the frequency is
     * the midpoint, 200. The range controls are disabled while it plays and enabled again once it
     * ends at 300. With repeat on, play toggles start and stop and the animator repeats. The
     * dialog turns 900.7 into 900 and sets 30 s, and the volume dialog maps 80 to 0.8.
     */
    @Test
    public void sweepRunsFromStartToEndOverTheDuration() {
        AppUtils.settings.edit().putFloat("start_frequency", 100f).putFloat("end_frequency", 300f)
                .putLong("sweep_duration", 5L).putBoolean("sweep_repeat", false).apply();
        SweepGeneratorFragment f = show(new SweepGeneratorFragment());
        SweepBaseBinding b = f.binding;
        assertEquals("100 Hz", text(b.startFreqTxtValue));
        assertEquals("5 sec", text(b.durationTxtValue));
        assertFalse(b.repeatSwitch.isChecked());

        b.playBtn.performClick();
        assertTrue(f.generator.playThread != null);
        assertFalse(b.minRangeEditLayout.isEnabled());
        assertEquals(5000, f.sweepAnimator.getDuration());
        f.sweepAnimator.setCurrentPlayTime(2500);
        assertEquals(200, f.generator.frequency, 0.01);
        assertEquals("200 Hz", text(b.currentFrequencyTxt));
        idle(5100);
        assertEquals(300, f.generator.frequency, 0);
        assertTrue(b.minRangeEditLayout.isEnabled());

        b.repeatSwitch.performClick();
        assertTrue(AppUtils.settings.getBoolean("sweep_repeat", false));
        b.playBtn.performClick();
        assertStopped(f.generator);
        b.playBtn.performClick();
        assertTrue(f.sweepAnimator.getRepeatCount() != 0);
        b.playBtn.performClick();
        assertStopped(f.generator);
        assertFalse(f.sweepAnimator.isRunning());

        b.durationContainer.performClick();
        Dialog d = dialog();
        type(d, R.id.startRangeEditText, "200");
        type(d, R.id.endRangeEditText, "900.7");
        click(d, R.id.radioButton_duration_30_s);
        click(d, R.id.buttonOK);
        assertFalse(d.isShowing());
        assertEquals(200, AppUtils.getStartFrequency(), 0);
        assertEquals(900, AppUtils.getEndFrequency(), 0);
        assertEquals(30, AppUtils.getSweepDuration());
        assertEquals("900 Hz", text(b.endFreqTxtValue));

        b.volumeButton.performClick();
        Dialog volume = dialog();
        ((SeekBar) volume.findViewById(R.id.volumeBar)).setProgress(80);
        assertEquals(0.8, f.generator.amplitude, 1e-9);
        click(volume, R.id.btnOK);
        b.waveform.performClick();
        assertEquals(1, f.generator.waveform);
    }

    /**
     * With the range set to 600 to 2600, frequencies outside it are clamped when a screen opens:
     * the default 440 becomes 600 and a stored 5000 becomes 2600, in both the label and the
     * generator. A single-oscillator screen opened afterwards also starts at 600.
     */
    @Test
    public void toneTabsOpenedAfterARangeChangePlayWhatTheirLabelsShow() {
        AppUtils.setSliderRangeFrom(600);
        AppUtils.setSliderRangeTo(2600);
        AppUtils.settings.edit().putFloat("last_frequency_2", 5000f).apply();
        MultiOscillatorFragment multi = show(new MultiOscillatorFragment());
        assertEquals("600 Hz", text(multi.binding.frequency1));
        assertEquals(600, multi.oscillator1.frequency, 0);
        assertEquals("2600 Hz", text(multi.binding.frequency2));
        assertEquals(2600, multi.oscillator2.frequency, 0);
        host.pause();
        SingleOscillatorFragment single = show(new SingleOscillatorFragment());
        assertTrue(text(single.binding.frequencyTxt).startsWith("600\n"));
        assertEquals(600, single.tonePlayer.frequency, 0);
    }

    /**
     * With the default 10 s duration, 5000 ms is mid-sweep. Pausing ends the animator, enables
     * every control again and freezes the frequency label, which is checked over 3 s of looper
     * time.
     */
    @Test
    public void leavingTheSweepTabMidSweepEndsTheSweep() {
        SweepGeneratorFragment f = show(new SweepGeneratorFragment());
        SweepBaseBinding b = f.binding;
        b.playBtn.performClick();
        f.sweepAnimator.setCurrentPlayTime(5000);
        host.pause();
        assertFalse(f.sweepAnimator.isRunning());
        assertTrue(b.minRangeEditLayout.isEnabled() && b.maxRangeEditLayout.isEnabled()
                && b.durationContainer.isEnabled() && b.repeatSwitch.isEnabled());
        String label = text(b.currentFrequencyTxt);
        idle(3000);
        assertEquals(label, text(b.currentFrequencyTxt));
    }

    /**
     * Binds each note row (view type 1) into a new holder and compares the labels with f.notes, so
     * every note must appear once and in order. Position 15 is another row type, so tapping
     * position 16 must play note 15 rather than note 16.
     */
    @Test
    public void fullNotesListHoldsEveryNoteOnceAndTheRowAfterAnAdPlaysItsOwnNote() {
        TunerFragment f = show(new TunerFragment());
        RecyclerView list = f.binding.recyclerView;
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> shown = new ArrayList<>();
        for (int p = 0; p < adapter.getItemCount(); p++) {
            if (adapter.getItemViewType(p) == 1) {
                NoteAdapter.NoteViewHolder row = (NoteAdapter.NoteViewHolder) adapter.createViewHolder(list, 1);
                adapter.bindViewHolder(row, p);
                shown.add(text(row.note));
            }
        }
        List<String> all = new ArrayList<>();
        f.notes.forEach(note -> all.add(note.label.toString()));
        assertEquals(all, shown);

        assertEquals(0, adapter.getItemViewType(15));
        tapRow(list, 16);
        assertEquals(all.get(15), text(f.binding.noteTxt));
        assertEquals(f.notes.get(15).frequency, f.tonePlayer.frequency, 0);
    }

    // The rules the jobs rest on

    @Test
    public void rangeDialogChecksBothFieldsAtOnce() {
        // Each case fills both fields and expects an error on each field at once: empty fields,
        // values below 1, values above 22000, and From above To are all refused. None of these
        // saves anything, so the range start stays at the default 20. A range of 500 to 500 is
        // accepted and leaves the bar with zero steps.
        SingleOscillatorFragment f = show(new SingleOscillatorFragment());
        shadowOf(host.get()).clickMenuItem(R.id.range);
        Dialog d = dialog();
        String[][] cases = {
                {"", "30000", "Field is empty.", "Value must be less than 22000"},
                {"0", "", "Value must be greater than 1", "Field is empty."},
                {"22001", "0", "Value must be less than 22000", "Value must be greater than 1"},
                {"600", "500", "'From' value must be less than 'To' value", "'To' value must be greater than 'From' value"}};
        for (String[] c : cases) {
            type(d, R.id.pref_range_editText_from, c[0]);
            type(d, R.id.pref_range_editText_to, c[1]);
            click(d, R.id.button_set_range_OK);
            assertEquals(c[2], error(d, R.id.pref_range_editText_from));
            assertEquals(c[3], error(d, R.id.pref_range_editText_to));
            assertTrue(d.isShowing());
        }
        assertEquals(20, AppUtils.getSliderRangeFromSlot0(), 0);
        // From equal to To is allowed
        type(d, R.id.pref_range_editText_from, "500");
        type(d, R.id.pref_range_editText_to, "500");
        click(d, R.id.button_set_range_OK);
        assertFalse(d.isShowing());
        assertEquals(0, f.binding.frequencyBar.getMax());
    }

    /**
     * Custom steps of empty, 0 and 22001 are refused, and the step keeps its default of 1. 22000
     * is accepted, so the allowed custom step is above 0 and at most 22000.
     */
    @Test
    public void stepDialogTakesPresetsAndACustomStepAbove0UpTo22000() {
        show(new SingleOscillatorFragment());
        shadowOf(host.get()).clickMenuItem(R.id.step);
        Dialog d = dialog();
        click(d, R.id.radioButton_step_custom);
        String[][] cases = {{"", "Field is empty."}, {"0", "Value must be greater than 0."},
                {"22001", "Value must be less than 22000"}};
        for (String[] c : cases) {
            type(d, R.id.edittext_custom_step, c[0]);
            click(d, R.id.button_set_step_OK);
            assertEquals(c[1], error(d, R.id.edittext_custom_step));
            assertTrue(d.isShowing());
        }
        assertEquals(1, AppUtils.getStep(), 0);
        type(d, R.id.edittext_custom_step, "22000");
        click(d, R.id.button_set_step_OK);
        assertEquals(22000, AppUtils.getStep(), 0);

        // a custom step opens prefilled; a preset hides the field and is saved as is
        shadowOf(host.get()).clickMenuItem(R.id.step);
        d = dialog();
        assertEquals("22000", text(d.findViewById(R.id.edittext_custom_step)));
        click(d, R.id.radioButton_step_100);
        assertEquals(View.INVISIBLE, d.findViewById(R.id.edittext_custom_step).getVisibility());
        click(d, R.id.button_set_step_OK);
        assertEquals(100, AppUtils.getStep(), 0);
    }

    /**
     * From 50 Hz, a step of 100 would reach -50, so lower stops at the range start, 20. Progress
     * 19930 is 19950 Hz, and higher would reach 20050, so it stops at 20000 with the bar at 19980.
     * Slot 1 on the multi screen clamps the same way, both from a stored 19950 and from bar 50 (70
     * Hz).
     */
    @Test
    public void stepsClampAtBothEndsOfTheRange() {
        AppUtils.settings.edit().putFloat("step", 100f).putFloat("last_frequency", 50f)
                .putFloat("last_frequency_1", 19950f).apply();
        SingleOscillatorFragment single = show(new SingleOscillatorFragment());
        single.binding.lower.performClick();
        assertEquals(20, single.tonePlayer.frequency, 0);
        single.binding.frequencyBar.setProgress(19930);
        single.binding.higher.performClick();
        assertEquals(20000, single.tonePlayer.frequency, 0);
        assertEquals(19980, single.binding.frequencyBar.getProgress());
        host.pause();

        MultiOscillatorFragment multi = show(new MultiOscillatorFragment());
        multi.binding.higher1.performClick();
        assertEquals(20000, multi.oscillator1.frequency, 0);
        multi.binding.frequencyBar1.setProgress(50);
        multi.binding.lower1.performClick();
        assertEquals(20, multi.oscillator1.frequency, 0);
    }

    /**
     * With the range starting at 20.5, the bar at 100 plays 120 Hz. A 1 Hz step moves exactly one
     * step, to 121 and back to 120. A 0.5 Hz step still takes 120 up to 121. Slot 1 on the multi
     * screen follows the same rules, with step 0.5 still in force for its first press.
     */
    @Test
    public void stepsMoveOneStepFromAFractionalStartAndBelow1Hz() {
        AppUtils.settings.edit().putFloat("slider_range_from", 20.5f).putFloat("step", 1f).apply();
        SingleOscillatorFragment single = show(new SingleOscillatorFragment());
        single.binding.frequencyBar.setProgress(100);
        assertEquals(120, single.tonePlayer.frequency, 0);
        single.binding.higher.performClick();
        assertEquals(121, single.tonePlayer.frequency, 0);
        single.binding.lower.performClick();
        assertEquals(120, single.tonePlayer.frequency, 0);
        AppUtils.settings.edit().putFloat("step", 0.5f).apply();
        single.binding.higher.performClick();
        assertEquals(121, single.tonePlayer.frequency, 0);
        host.pause();

        MultiOscillatorFragment multi = show(new MultiOscillatorFragment());
        multi.binding.frequencyBar1.setProgress(100);
        multi.binding.higher1.performClick();
        assertEquals(121, multi.oscillator1.frequency, 0);
        AppUtils.settings.edit().putFloat("step", 1f).apply();
        multi.binding.lower1.performClick();
        assertEquals(120, multi.oscillator1.frequency, 0);
    }

    /**
     * Each press advances the waveform index by one modulo 3, from sine (0) to square (1),
     * sawtooth (2) and back to sine, and saves the matching name.
     */
    private static void assertCycle(View button, ToneGenerator generator, java.util.function.Supplier<String> saved) {
        String[] names = {"square", "sawtooth", "sine"};
        for (int i = 0; i < 3; i++) {
            button.performClick();
            assertEquals((i + 1) % 3, generator.waveform);
            assertEquals(names[i], saved.get());
        }
    }

    /**
     * Every waveform button starts from sine and saves under its own key. The single, notes and
     * sweep screens share the plain waveform key, and the three oscillator slots use their
     * numbered keys.
     */
    @Test
    public void waveformButtonsCycleSineSquareSawtooth() {
        SingleOscillatorFragment single = show(new SingleOscillatorFragment());
        assertCycle(single.binding.sine, single.tonePlayer, AppUtils::getLastWaveform);
        MultiOscillatorFragment multi = show(new MultiOscillatorFragment());
        assertCycle(multi.binding.wave1, multi.oscillator1, AppUtils::getLastWaveformSlot1);
        assertCycle(multi.binding.wave2, multi.oscillator2, AppUtils::getLastWaveformSlot2);
        assertCycle(multi.binding.wave3, multi.oscillator3, AppUtils::getLastWaveformSlot3);
        TunerFragment tuner = show(new TunerFragment());
        assertCycle(tuner.binding.waveButton, tuner.tonePlayer, AppUtils::getLastWaveform);
        SweepGeneratorFragment sweep = show(new SweepGeneratorFragment());
        assertCycle(sweep.binding.waveform, sweep.generator, AppUtils::getLastWaveform);
    }

    /**
     * Spinner position i gives the reference 432 + 2i, so 432 to 446. Note 57 is A4 at the
     * reference, and note 9 is 48 semitones lower, at reference / 16 (27.5 Hz for 440). Each note
     * is 2^(1/12), about 1.0595, times the one before it.
     */
    @Test
    public void everyTuningHas125AscendingNotesWithA4AtTheReference() {
        TunerFragment f = show(new TunerFragment());
        for (int i = 0; i < 8; i++) {
            f.binding.spinner.setSelection(i);
            idle(0);
            int reference = 432 + 2 * i;
            assertEquals(String.valueOf(reference), f.selectedTuning);
            assertEquals(125, f.notes.size());
            assertEquals("A4", f.notes.get(57).label.toString());
            assertEquals(reference, f.notes.get(57).frequency, 0);
            assertEquals(reference / 16.0, f.notes.get(9).frequency, 0.01);
            for (int n = 1; n < 125; n++) {
                double ratio = f.notes.get(n).frequency / f.notes.get(n - 1).frequency;
                assertEquals("tuning " + reference + " note " + n, Math.pow(2, 1 / 12.0), ratio, 0.002);
            }
        }
    }

    /**
     * The seven counts add up to 125, so each note falls under exactly one letter, and sharps such
     * as C0#/D0b are listed under their first letter. Row 3 of the filtered list is C1#/D1b, which
     * is note 13 of the full list.
     */
    @Test
    public void keysListTheNotesWhoseNameStartsWithTheLetter() {
        TunerFragment f = show(new TunerFragment());
        TuningBaseBinding b = f.binding;
        View[] keys = {b.keyA, b.keyB, b.keyC, b.keyD, b.keyE, b.keyF, b.keyG};
        int[] counts = {20, 10, 22, 22, 11, 20, 20};
        for (int k = 0; k < 7; k++) {
            keys[k].performClick();
            assertEquals(counts[k], f.filteredNotes.size());
            for (int n = 0; n < f.filteredNotes.size(); n++) {
                assertTrue(f.filteredNotes.get(n).label.toString().startsWith("ABCDEFG".substring(k, k + 1)));
            }
        }
        // the filtered list's own positions pick the note played
        b.keyC.performClick();
        assertEquals("C0#/D0b", f.filteredNotes.get(1).label.toString());
        tapRow(b.recyclerView, 3);
        assertEquals("C1#/D1b", text(b.noteTxt));
        assertEquals(f.notes.get(13).frequency, f.tonePlayer.frequency, 0);
    }

    /**
     * Opened from the start-range field. The range checks match the oscillator dialog: From above
     * To, values below 1 and values above 22000 each fail, so the start frequency keeps its
     * default of 20.
     */
    @Test
    public void sweepDialogChecksDurationThenBothRangeFields() {
        SweepGeneratorFragment f = show(new SweepGeneratorFragment());
        f.binding.minRangeEditLayout.performClick();
        Dialog d = dialog();
        click(d, R.id.radioButton_duration_custom);
        assertEquals(View.VISIBLE, d.findViewById(R.id.edittext_custom_duration).getVisibility());
        // a bad duration stops the checks before the range fields
        type(d, R.id.startRangeEditText, "");
        type(d, R.id.edittext_custom_duration, "0");
        click(d, R.id.buttonOK);
        assertEquals("Value must be greater than 0.", error(d, R.id.edittext_custom_duration));
        assertNull(error(d, R.id.startRangeEditText));
        type(d, R.id.edittext_custom_duration, "22001");
        click(d, R.id.buttonOK);
        assertEquals("Value must be less than 22000", error(d, R.id.edittext_custom_duration));

        // a good duration is saved in whole seconds even when the range is refused
        type(d, R.id.edittext_custom_duration, "12.75");
        type(d, R.id.startRangeEditText, "500");
        type(d, R.id.endRangeEditText, "100");
        click(d, R.id.buttonOK);
        assertEquals(12, AppUtils.getSweepDuration());
        assertEquals("12 sec", text(f.binding.durationTxtValue));
        assertEquals("'From' value must be less than 'To' value", error(d, R.id.startRangeEditText));
        assertEquals("'To' value must be greater than 'From' value", error(d, R.id.endRangeEditText));
        type(d, R.id.startRangeEditText, "0");
        type(d, R.id.endRangeEditText, "22001");
        click(d, R.id.buttonOK);
        assertEquals("Value must be greater than 1", error(d, R.id.startRangeEditText));
        assertEquals("Value must be less than 22000", error(d, R.id.endRangeEditText));
        assertTrue(d.isShowing());
        assertEquals(20, AppUtils.getStartFrequency(), 0);
    }
}
