/*
 * Responds to a choice in a list of reference pitches by refilling the fragment's note table and
 * giving the note list a fresh adapter, then plays a note when one is tapped. Selection position 0
 * builds a 125-entry table from C0 to E10 inline, while positions 1 to 7 delegate to the
 * fragment's own loaders and each records a matching tuning label. All state it reads or writes
 * lives on the shared TunerFragment: the notes list, the tone player, the playing flag, the
 * selected tuning and the view binding. Every adapter built here wires row taps back to
 * selectNote, which indexes the notes list as the last pitch choice left it.
 */
package app.multi.oscillator;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.generator.bindings.notes.NoteAdapter;
import app.text.filter.TextSpanUtils;
import app.text.span.SizedText;

import com.torvaza.freqency.generator.R;

import java.util.ArrayList;

/**
 * Keeps no state of its own beyond the fragment reference, so every effect of a selection or tap
 * lands on fields of that fragment.
 */
public class RangeSelectListener implements AdapterView.OnItemSelectedListener {
    /**
     * Set once in the constructor and never reassigned; each method dereferences it directly, so a
     * null fragment fails on the first selection or tap rather than at construction.
     */
    public final TunerFragment fragment;

    /**
     * Called through the adapter with the tapped row's position, which must be a valid index into
     * fragment.notes as the latest pitch choice filled it; an out-of-range position throws at the
     * first get, after the player is stopped, isPlaying is set and the panel is shown.
     */
    public void selectNote(int position) {
        // Stopping first means a tap on another note replaces the current tone rather than
        // changing the frequency under a running player; tapping the same note stops and restarts
        // it.
        this.fragment.tonePlayer.stop();
        // The flag is raised before the tone starts and stays in step with the pause icon set at
        // the end of this method.
        this.fragment.isPlaying = true;
        this.fragment.showPanelWithFade();
        // The label is span-styled text built by TextSpanUtils; SPANNABLE asks the view to store
        // it as a Spannable so those spans can still be changed after display.
        this.fragment.binding.noteTxt.setText(this.fragment.notes.get(position).label, TextView.BufferType.SPANNABLE);
        // A double concatenates through Double.toString, so A4 in the 432 table shows as "432.0
        // Hz" and C0 as "16.05 Hz"; there is no rounding or fixed decimal count.
        this.fragment.binding.frequencyTxt.setText(this.fragment.notes.get(position).frequency + " Hz");
        // Set between stop and start so the restarted tone uses the tapped note's pitch, e.g.
        // tapping row 57 of the 432 table gives the player 432.0.
        this.fragment.tonePlayer.frequency = this.fragment.notes.get(position).frequency;
        this.fragment.tonePlayer.start();
        // Set after start so the icon reflects the new playing state alongside isPlaying.
        this.fragment.binding.volumeIcon.setImageDrawable(this.fragment.getResources().getDrawable(R.drawable.ic_pause));
    }

    /**
     * The fragment must already have its binding, notes list and tone player in place before any
     * selection or tap reaches this listener, because neither method checks them.
     */
    public RangeSelectListener(TunerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position maps to a reference pitch of 432 + 2*position Hz, e.g. position 3 gives "438". Any
        // position above 7 leaves notes and selectedTuning as they were, but still reaches the reset
        // and the adapter rebuild.
        switch (position) {
            // Builds an equal-tempered table anchored at A4 = 432 Hz: each row is about 1.05946
            // times the one before, and each octave doubles, e.g. 432.0 × 1.05946 ≈ 457.69 for
            // A4#/B4b and 432.0 / 16 = 27.0 for A0.
            case 0:
                // Cleared in place rather than replaced, so fragment.notes keeps referring to the
                // same list object.
                this.fragment.notes.clear();
                // Raw ArrayList of SizedText; its index order is the row order the adapter shows
                // and the position selectNote receives, so C0 is row 0, each octave n starts at
                // row 12n, and A4 sits at row 57.
                ArrayList arrayList = new ArrayList();
                // Natural notes get applySmallSpanOne, and sharp/flat pairs written as "X#/Yb" get
                // applySuperscriptSpansOne; from octave 10 on, where the octave number has two
                // digits, the Two variants are used instead.
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("C0"), 16.05d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("C0#/D0b"), 17.01d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("D0"), 18.02d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("D0#/E0b"), 19.09d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("E0"), 20.23d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("F0"), 21.43d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("F0#/G0b"), 22.7d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("G0"), 24.05d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("G0#/A0b"), 25.48d));
                // Every A is 27.0 times a power of two (27, 54, 108 up to 13824), which gives a
                // quick check that no row has been inserted or dropped.
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("A0"), 27.0d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("A0#/B0b"), 28.61d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("B0"), 30.31d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("C1"), 32.11d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("C1#/D1b"), 34.02d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("D1"), 36.04d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("D1#/E1b"), 38.18d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("E1"), 40.45d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("F1"), 42.86d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("F1#/G1b"), 45.41d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("G1"), 48.11d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("G1#/A1b"), 50.97d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("A1"), 54.0d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("A1#/B1b"), 57.21d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("B1"), 60.61d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("C2"), 64.22d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("C2#/D2b"), 68.04d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("D2"), 72.08d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("D2#/E2b"), 76.37d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("E2"), 80.91d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("F2"), 85.72d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("F2#/G2b"), 90.82d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("G2"), 96.22d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("G2#/A2b"), 101.94d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("A2"), 108.0d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("A2#/B2b"), 114.42d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("B2"), 121.23d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("C3"), 128.43d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("C3#/D3b"), 136.07d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("D3"), 144.16d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("D3#/E3b"), 152.74d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("E3"), 161.82d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("F3"), 171.44d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("F3#/G3b"), 181.63d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("G3"), 192.43d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("G3#/A3b"), 203.88d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("A3"), 216.0d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("A3#/B3b"), 228.84d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("B3"), 242.45d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("C4"), 256.87d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("C4#/D4b"), 272.14d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("D4"), 288.33d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("D4#/E4b"), 305.47d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("E4"), 323.63d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("F4"), 342.88d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("F4#/G4b"), 363.27d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("G4"), 384.87d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("G4#/A4b"), 407.75d));
                // Row 57, the 432.0 Hz anchor that names this tuning; the other rows are this
                // value scaled by powers of the semitone ratio and rounded to two decimals.
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("A4"), 432.0d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("A4#/B4b"), 457.69d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("B4"), 484.9d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("C5"), 513.74d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("C5#/D5b"), 544.29d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("D5"), 576.65d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("D5#/E5b"), 610.94d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("E5"), 647.27d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("F5"), 685.76d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("F5#/G5b"), 726.53d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("G5"), 769.74d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("G5#/A5b"), 815.51d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("A5"), 864.0d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("A5#/B5b"), 915.38d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("B5"), 969.81d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("C6"), 1027.47d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("C6#/D6b"), 1088.57d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("D6"), 1153.3d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("D6#/E6b"), 1221.88d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("E6"), 1294.54d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("F6"), 1371.51d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("F6#/G6b"), 1453.07d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("G6"), 1539.47d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("G6#/A6b"), 1631.01d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("A6"), 1728.0d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("A6#/B6b"), 1830.75d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("B6"), 1939.61d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("C7"), 2054.95d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("C7#/D7b"), 2177.14d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("D7"), 2306.6d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("D7#/E7b"), 2443.76d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("E7"), 2589.07d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("F7"), 2743.03d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("F7#/G7b"), 2906.14d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("G7"), 3078.95d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("G7#/A7b"), 3262.03d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("A7"), 3456.0d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("A7#/B7b"), 3661.5d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("B7"), 3879.23d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("C8"), 4109.9d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("C8#/D8b"), 4354.29d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("D8"), 4613.21d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("D8#/E8b"), 4887.52d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("E8"), 5178.15d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("F8"), 5486.06d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("F8#/G8b"), 5812.28d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("G8"), 6157.89d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("G8#/A8b"), 6524.06d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("A8"), 6912.0d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("A8#/B8b"), 7323.01d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("B8"), 7758.46d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("C9"), 8219.8d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("C9#/D9b"), 8708.57d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("D9"), 9226.41d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("D9#/E9b"), 9775.04d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("E9"), 10356.3d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("F9"), 10972.11d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("F9#/G9b"), 11624.55d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("G9"), 12315.79d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("G9#/A9b"), 13048.12d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("A9"), 13824.0d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansOne("A9#/B9b"), 14646.02d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanOne("B9"), 15516.91d));
                // C10 onward uses the Two formatters; the table ends at E10 (20712.59 Hz), so it
                // holds 125 rows: ten full octaves of 12 plus five notes.
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanTwo("C10"), 16439.59d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansTwo("C10#/D10b"), 17417.14d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanTwo("D10"), 18452.82d));
                arrayList.add(new SizedText(TextSpanUtils.applySuperscriptSpansTwo("D10#/E10b"), 19550.08d));
                arrayList.add(new SizedText(TextSpanUtils.applySmallSpanTwo("E10"), 20712.59d));
                // The complete local list is appended in one call, so the shared list goes
                // straight from empty to all 125 rows.
                this.fragment.notes.addAll(arrayList);
                // Only the label is stored; the string matches the A4 pitch of the table just
                // built, as in each case below.
                this.fragment.selectedTuning = "432";
                break;
            // Cases 1 to 7 leave clearing and filling the notes to the fragment's loaders; each
            // case pairs one loader with its label, so adding a tuning means adding both a loader
            // call and a label here.
            case 1:
                this.fragment.loadTuning434();
                this.fragment.selectedTuning = "434";
                break;
            case 2:
                this.fragment.loadTuning436();
                this.fragment.selectedTuning = "436";
                break;
            case 3:
                this.fragment.loadTuning438();
                this.fragment.selectedTuning = "438";
                break;
            case 4:
                this.fragment.loadTuning440();
                this.fragment.selectedTuning = "440";
                break;
            case 5:
                this.fragment.loadTuning442();
                this.fragment.selectedTuning = "442";
                break;
            case 6:
                this.fragment.loadTuning444();
                this.fragment.selectedTuning = "444";
                break;
            case 7:
                this.fragment.loadTuning446();
                this.fragment.selectedTuning = "446";
                break;
        }
        // Runs on every call, including positions past 7 that loaded nothing, so the note buttons
        // are reset even when the table is unchanged.
        this.fragment.resetNoteButtons();
        // A new adapter is built over the fragment's notes list on each selection so the rows show
        // the table just loaded; the method reference sends tapped positions back to selectNote on
        // this same listener.
        this.fragment.binding.recyclerView.setAdapter(new NoteAdapter(this.fragment.requireContext(), this.fragment.notes, this::selectNote));
    }

    /**
     * Left empty, so losing the selection keeps the last table, tuning label and adapter as they
     * were and does not stop a playing tone.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
