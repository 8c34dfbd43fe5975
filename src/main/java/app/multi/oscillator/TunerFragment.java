/*
 * Plays a chosen musical note as a steady tone and lets the user browse the notes of one tuning
 * table, either all at once or by letter. initViews connects every control: the waveform and
 * volume are read from AppUtils at start and saved back on each change, and the note list is shown
 * in recyclerView through a NoteAdapter whose tap callback is one of the three play methods. The
 * loadTuning methods refill the shared notes list in place, and filterNotesByPrefix copies the
 * matching entries into filteredNotes. Each play method stops tonePlayer, sets the new frequency,
 * starts it again and slides the note panel up; btnStop, onPause and the volumeIcon toggle stop
 * it. The play methods and the toggle keep isPlaying and the volumeIcon image in step.
 */
package app.multi.oscillator;

import static app.text.filter.TextSpanUtils.applySmallSpanOne;
import static app.text.filter.TextSpanUtils.applySmallSpanTwo;
import static app.text.filter.TextSpanUtils.applySuperscriptSpansOne;
import static app.text.filter.TextSpanUtils.applySuperscriptSpansTwo;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import app.main.BaseBindingFragment;
import app.generator.bindings.notes.NoteAdapter;
import app.generator.audio.ToneGenerator;
import app.generator.binding.TuningBaseBinding;
import app.text.span.SizedText;
import app.util.AppUtils;

import com.torvaza.freqency.generator.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * binding is not declared in this class, so it comes from BaseBindingFragment, and every view
 * access here goes through it. tonePlayer, notes and filteredNotes stay null until initViews
 * creates them. No other method that uses them, including onPause and the loadTuning methods, may
 * run before initViews.
 */
public class TunerFragment extends BaseBindingFragment<TuningBaseBinding> {
    /**
     * The fragment's only tone source. Frequency, waveform and amplitude are written straight to
     * its fields, and start and stop are the only calls made on it here. The waveform codes used
     * below are 0 for sine, 1 for square and 2 for sawtooth.
     */
    public ToneGenerator tonePlayer;
    public String selectedTuning;
    /**
     * Full table for the current tuning. initViews creates it once, and after that it is only
     * cleared and refilled, never replaced. Adapters built on it and the play methods that index
     * it therefore always refer to the same list object.
     */
    public List<SizedText> notes;
    /**
     * The entries of notes that begin with one key letter, rebuilt in place by
     * filterNotesByPrefix. Only playFilteredNote reads it, using positions from the adapter that
     * displays this list.
     */
    public List<SizedText> filteredNotes;
    /**
     * Mirrors whether tonePlayer is sounding, for the volumeIcon toggle. The play methods set it
     * true; the toggle and onPause set it false.
     */
    public boolean isPlaying=false;

    /**
     * Expects binding to be ready, since it is used throughout. The lists and tonePlayer are
     * created first because the listeners and the first adapter capture them. The spinner
     * selection and the initial adapter come last, once everything they may reach exists.
     */
    @Override
    public void initViews() {
        notes=new ArrayList<>();
        filteredNotes=new ArrayList<>();
        tonePlayer=new ToneGenerator();
        // Example: a stored 75 gives amplitude 0.75. Dividing by 100f makes this floating-point
        // division, so a stored 50 gives 0.5 rather than the 0 that integer division would give.
        tonePlayer.amplitude = AppUtils.getLastVolume() / 100f; // stored volume is a percentage

        // Set up spinner
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                requireContext(), R.array.tunings_array, R.layout.spinner_item);
        // The closed spinner and its dropdown rows use the same spinner_item layout.
        adapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinner.setAdapter(adapter);
        // The listener is given this fragment, so it can reach the public fields and methods
        // declared here.
        binding.spinner.setOnItemSelectedListener(new RangeSelectListener(this));

        // --- set correct waveform icon on start ---
        switch (AppUtils.getLastWaveform()) {
            // Each stored name maps to a waveform code, and the icon and the code must be set
            // together so the button shows what is playing: sine 0, square 1, sawtooth 2. A stored
            // value that matches no case leaves the layout's icon and tonePlayer's own initial
            // waveform unchanged. Because this is a String switch, a null value would throw
            // NullPointerException.
            case "square":
                binding.waveButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_square_wave));
                tonePlayer.waveform = 1;
                break;
            case "sawtooth":
                binding.waveButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_sawtooth_wave));
                tonePlayer.waveform = 2;
                break;
            case "sine":
                binding.waveButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_sine_wave));
                tonePlayer.waveform = 0;
                break;
        }

        // --- waveform toggle button listener ---
        binding.waveButton.setOnClickListener(v -> {
            // The next waveform is chosen from the stored name, not from tonePlayer.waveform, so
            // AppUtils is the source of truth. The cycle is sine to square to sawtooth and back to
            // sine. If the stored value is not one of these three names, no case matches, so a tap
            // changes nothing and saves nothing.
            switch (AppUtils.getLastWaveform()) {
                case "sine":
                    // switch to square
                    binding.waveButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_square_wave));
                    tonePlayer.waveform = 1;
                    // Saved on every tap so the next initViews restores the same waveform.
                    AppUtils.setLastWaveform("square");
                    break;

                case "square":
                    // switch to sawtooth
                    binding.waveButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_sawtooth_wave));
                    // Code 2 must match the sawtooth code used in the startup switch above. If the
                    // two switches disagree, the restored waveform would differ from the one last
                    // chosen.
                    tonePlayer.waveform = 2;
                    AppUtils.setLastWaveform("sawtooth");
                    break;

                case "sawtooth":
                    // switch back to sine
                    binding.waveButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_sine_wave));
                    // Completes the cycle. A new waveform value is picked up without restarting,
                    // since no stop or start call is made here.
                    tonePlayer.waveform = 0;
                    AppUtils.setLastWaveform("sine");
                    break;
            }
        });

        // A new volume dialog is built on every tap. Changes in it reach tonePlayer while it
        // plays.
        binding.volumeButton.setOnClickListener(view -> {
            showVolumeDialog();
        });
        // Restarts with whatever frequency tonePlayer last had: the last note played, or the
        // generator's initial value if no note has been tapped yet. The icon shows the action the
        // next tap will take, a play icon while stopped and a pause icon while sounding.
        binding.volumeIcon.setOnClickListener(view -> {
           if (isPlaying) {
               // Stop playback
               binding.volumeIcon.setImageResource(R.drawable.ic_play_64);
               tonePlayer.stop();
               isPlaying = false;
           } else {
               // Start playback
               binding.volumeIcon.setImageResource(R.drawable.ic_pause);
               tonePlayer.start();
               isPlaying = true;
           }
        });
        // Stops the tone and starts the slide-down. notePanel becomes GONE only when the
        // transition ends, through the callback in hidePanelWithFade.
        binding.btnStop.setOnClickListener(view -> {
            tonePlayer.stop();
            hidePanelWithFade();
        });
        // Both drawables are loaded once here and captured by all seven key listeners, so every
        // tap reuses these same two objects. resetNoteButtons loads its own copy of the gradient
        // instead.
        Drawable bgRes= getResources().getDrawable(R.drawable.bg_gradient);
        Drawable selectedBg= getResources().getDrawable(R.drawable.bg_selected);

        // Each key listener gives its own key selectedBg, gives the other six bgRes, and then
        // filters by its letter. The seven lambdas differ only in the key and the letter, so
        // changing the highlight rule means editing all of them. A full table splits by letter as
        // A 20, B 10, C 22, D 22, E 11, F 20, G 20, which totals 125.
        binding.keyA.setOnClickListener(view -> {binding.keyA.setBackgroundDrawable(selectedBg);binding.keyB.setBackgroundDrawable(bgRes);binding.keyC.setBackgroundDrawable(bgRes);binding.keyD.setBackgroundDrawable(bgRes);binding.keyE.setBackgroundDrawable(bgRes);binding.keyF.setBackgroundDrawable(bgRes);binding.keyG.setBackgroundDrawable(bgRes);
            filterNotesByPrefix("A");});
        // B matches only B0 to B9, 10 entries. Every B-flat label begins with the A-sharp name
        // ("A4#/B4b"), so it is listed under A.
        binding.keyB.setOnClickListener(view -> {binding.keyA.setBackgroundDrawable(bgRes);binding.keyB.setBackgroundDrawable(selectedBg);binding.keyC.setBackgroundDrawable(bgRes);binding.keyD.setBackgroundDrawable(bgRes);binding.keyE.setBackgroundDrawable(bgRes);binding.keyF.setBackgroundDrawable(bgRes);binding.keyG.setBackgroundDrawable(bgRes);
            filterNotesByPrefix("B");});
        // C reaches octave 10 (C10 and C10#/D10b), giving 11 naturals and 11 sharps, 22 in all. A
        // label such as "C4#/D4b" appears here and not under D.
        binding.keyC.setOnClickListener(view -> {binding.keyA.setBackgroundDrawable(bgRes);binding.keyB.setBackgroundDrawable(bgRes);binding.keyC.setBackgroundDrawable(selectedBg);binding.keyD.setBackgroundDrawable(bgRes);binding.keyE.setBackgroundDrawable(bgRes);binding.keyF.setBackgroundDrawable(bgRes);binding.keyG.setBackgroundDrawable(bgRes);
            filterNotesByPrefix("C");});
        // D also reaches octave 10 (D10 and D10#/E10b), so it has 22 entries, like C.
        binding.keyD.setOnClickListener(view -> {binding.keyA.setBackgroundDrawable(bgRes);binding.keyB.setBackgroundDrawable(bgRes);binding.keyC.setBackgroundDrawable(bgRes);binding.keyD.setBackgroundDrawable(selectedBg);binding.keyE.setBackgroundDrawable(bgRes);binding.keyF.setBackgroundDrawable(bgRes);binding.keyG.setBackgroundDrawable(bgRes);
            filterNotesByPrefix("D");});
        // E has 11 entries, E0 to E10, and no sharp of its own, because each table goes straight
        // from E to F. Labels "D4#/E4b" start with D and are not shown here.
        binding.keyE.setOnClickListener(view -> {binding.keyA.setBackgroundDrawable(bgRes);binding.keyB.setBackgroundDrawable(bgRes);binding.keyC.setBackgroundDrawable(bgRes);binding.keyD.setBackgroundDrawable(bgRes);binding.keyE.setBackgroundDrawable(selectedBg);binding.keyF.setBackgroundDrawable(bgRes);binding.keyG.setBackgroundDrawable(bgRes);
            filterNotesByPrefix("E");});
        // F stops at octave 9, because the tables end at E10, giving F0 to F9 plus the ten F-sharp
        // entries, 20 in all.
        binding.keyF.setOnClickListener(view -> {binding.keyA.setBackgroundDrawable(bgRes);binding.keyB.setBackgroundDrawable(bgRes);binding.keyC.setBackgroundDrawable(bgRes);binding.keyD.setBackgroundDrawable(bgRes);binding.keyE.setBackgroundDrawable(bgRes);binding.keyF.setBackgroundDrawable(selectedBg);binding.keyG.setBackgroundDrawable(bgRes);
            filterNotesByPrefix("F");});
        // G likewise has 20: G0 to G9 and the ten "G#/Ab" entries.
        binding.keyG.setOnClickListener(view -> {binding.keyA.setBackgroundDrawable(bgRes);binding.keyB.setBackgroundDrawable(bgRes);binding.keyC.setBackgroundDrawable(bgRes);binding.keyD.setBackgroundDrawable(bgRes);binding.keyE.setBackgroundDrawable(bgRes);binding.keyF.setBackgroundDrawable(bgRes);binding.keyG.setBackgroundDrawable(selectedBg);
            filterNotesByPrefix("G");});

        // Clears the key highlight and shows the whole table again. Its callback,
        // playNoteFromList, indexes notes, which matches this adapter's list. filteredNotes is
        // left as it was until the next key tap.
        binding.tuningTxt.setOnClickListener(view -> {
            resetNoteButtons();
            binding.recyclerView.setAdapter(new NoteAdapter(requireContext(), notes, this::playNoteFromList));
        });

        // Requests the first entry of tunings_array. What a selection does is decided by the
        // RangeSelectListener attached above.
        binding.spinner.setSelection(0);
        // The start-up adapter over the full table. Its taps go to playNote, which indexes notes,
        // the same list this adapter shows.
        binding.recyclerView.setAdapter(new NoteAdapter(requireContext(), notes, this::playNote));
    }
    /**
     * The overlay is hidden at once, while notePanel stays visible until the listener's onTransitionEnd
     * runs. If that method were never called, the panel would stay on screen.
     */
    public void hidePanelWithFade(){
        // A new Slide is built on each call, so the end listener below belongs only to this
        // transition and cannot fire for a later showPanelWithFade.
        Slide transition = new Slide();
        // The Gravity.BOTTOM and 300L here match the values in showPanelWithFade; keep the two methods in
        // step.
        transition.setSlideEdge(Gravity.BOTTOM);
        transition.setDuration(300L);
        // Only onTransitionEnd does anything; the other four callbacks are left empty.
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition t) {}

            @Override
            public void onTransitionCancel(Transition t) {}

            @Override
            public void onTransitionPause(Transition t) {}

            @Override
            public void onTransitionResume(Transition t) {}

            @Override
            public void onTransitionEnd(Transition t) {
                // the panel itself is hidden from the transition callback
                binding.notePanel.setVisibility(View.GONE);
            }
        });
        // Captures the current state of the tree under notePanel, so a visibility change made
        // after this call in the same frame is animated on the next layout pass. The change must
        // therefore come after this call, not before it.
        TransitionManager.beginDelayedTransition(binding.notePanel, transition);
        binding.touchLayout.setVisibility(View.GONE);
    }
    /**
     * Puts the unselected gradient on all seven keys, using a drawable loaded here rather than the
     * bgRes captured in initViews. It is called before the full list is shown again, so no letter
     * stays highlighted.
     */
    public final void resetNoteButtons() {
        Drawable bgRes = getResources().getDrawable(R.drawable.bg_gradient);
        binding.keyA.setBackgroundDrawable(bgRes);
        binding.keyB.setBackgroundDrawable(bgRes);
        binding.keyC.setBackgroundDrawable(bgRes);
        binding.keyD.setBackgroundDrawable(bgRes);
        binding.keyE.setBackgroundDrawable(bgRes);
        binding.keyF.setBackgroundDrawable(bgRes);
        binding.keyG.setBackgroundDrawable(bgRes);
    }
    /**
     * Works through notes in order, so filteredNotes keeps the table's ascending pitch order. It
     * then installs a new adapter whose taps go to playFilteredNote, so positions index
     * filteredNotes. Matching is a case-sensitive startsWith, and a prefix that matches nothing
     * leaves an empty list. The entries come from notes as it is at call time, so after the table
     * is reloaded, filteredNotes holds the earlier entries until a key is tapped again.
     */
    public final void filterNotesByPrefix(String prefix) {
        // The same list object is reused on every call, so it must be cleared first. Without this,
        // matches from earlier key taps would pile up; tapping A twice would list 40 entries.
        filteredNotes.clear();
        for (int i = 0; i < notes.size(); i++) {
            // With prefix "D", the labels "D4" and "D4#/E4b" as written in the load methods match,
            // but "C4#/D4b" does not, because only the leading characters count. "C" also matches
            // "C10", since matching looks only at the start of the label, not at the octave.
            if (notes.get(i).label.toString().startsWith(prefix)) {
                filteredNotes.add(notes.get(i));
            }
        }
        // A new adapter is needed because the list and the callback change together. The list is
        // filteredNotes and the callback is playFilteredNote, which must index that same list.
        binding.recyclerView.setAdapter(new NoteAdapter(requireContext(), filteredNotes, this::playFilteredNote));
    }
    /**
     * Plays the tapped entry of the full list. The current tone is stopped first so only one tone
     * sounds. The frequency is set before start so the new note, not the old one, starts.
     * isPlaying and the pause icon are set here as well, so the volumeIcon toggle next stops
     * playback. position must be a valid index into notes, or get throws
     * IndexOutOfBoundsException.
     */
    public void playNote(int position) {
        tonePlayer.stop();
        isPlaying = true;
        showPanelWithFade();
        // BufferType.SPANNABLE keeps the label as styled text in the TextView, so the spans added
        // by the TextSpanUtils helpers are not flattened.
        binding.noteTxt.setText(notes.get(position).label, TextView.BufferType.SPANNABLE);
        // String concatenation uses Java's standard number-to-text conversion. A stored 440.00
        // shows as "440.0 Hz", while 261.63 shows as "261.63 Hz".
        binding.frequencyTxt.setText(notes.get(position).frequency + " Hz");
        tonePlayer.frequency = notes.get(position).frequency;
        tonePlayer.start();
        binding.volumeIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause));
    }
    /**
     * Same steps as playNote, over the full notes list. It is the callback of the adapter that
     * tuningTxt installs, while playNote serves the start-up adapter. A change to one usually
     * belongs in the other as well.
     */
    public void playNoteFromList(int position) {
        tonePlayer.stop();
        isPlaying = true;
        showPanelWithFade();
        binding.noteTxt.setText(notes.get(position).label, TextView.BufferType.SPANNABLE);
        binding.frequencyTxt.setText(notes.get(position).frequency + " Hz");
        tonePlayer.frequency = notes.get(position).frequency;
        tonePlayer.start();
        binding.volumeIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause));
    }
    /**
     * Same steps as playNote, but it reads filteredNotes. position must therefore come from the
     * adapter built in filterNotesByPrefix; for example, index 0 after tapping E is E0, and after
     * tapping A it is A0.
     */
    public void playFilteredNote(int position) {
        tonePlayer.stop();
        isPlaying = true;
        showPanelWithFade();
        binding.noteTxt.setText(filteredNotes.get(position).label, TextView.BufferType.SPANNABLE);
        binding.frequencyTxt.setText(filteredNotes.get(position).frequency + " Hz");
        tonePlayer.frequency = filteredNotes.get(position).frequency;
        tonePlayer.start();
        binding.volumeIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause));
    }
    /**
     * The reverse of hidePanelWithFade. Here notePanel is made visible before beginDelayedTransition is called, and
     * the overlay is shown with it. Each play method calls this, so it runs even when the panel is
     * already open.
     */
    public void showPanelWithFade() {
        // Uses the same edge and duration as hidePanelWithFade. No listener is attached, because
        // both views are made visible directly rather than in a callback.
        Slide transition = new Slide();
        transition.setSlideEdge(Gravity.BOTTOM);
        transition.setDuration(300L);
        binding.notePanel.setVisibility(View.VISIBLE);
        TransitionManager.beginDelayedTransition(binding.notePanel, transition);
        binding.touchLayout.setVisibility(View.VISIBLE);
    }
    /**
     * Volume dialog. The bar runs 0 to 100, the same percentage scale stored by AppUtils and read
     * in initViews. Every bar change is applied to tonePlayer and saved at once, so there is no
     * separate confirm step. OK only closes the dialog.
     */
    public final void showVolumeDialog() {
        // A new Dialog on each call, with its own listener closures over volumeTxt and tonePlayer,
        // so nothing from an earlier dialog is reused.
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.dialog_audio);
        // Each of these lookups returns null if dialog_audio has no view with that id, and the
        // calls below would then throw NullPointerException.
        ConstraintLayout mainLayout = dialog.findViewById(R.id.mainLayout);
        TextView volumeTxt = dialog.findViewById(R.id.volumeTxt);
        SeekBar volumeBar = dialog.findViewById(R.id.volumeBar);
        TextView btnOK = dialog.findViewById(R.id.btnOK);
        // Must stay 100 to match the division by 100 here and in initViews.
        volumeBar.setMax(100);
        // Example: a stored 75 is shown as "75%". The %1.0f format prints no decimal places, and
        // casting to float lets an int be used with %f.
        volumeTxt.setText(String.format(Locale.getDefault(), "%1.0f", (float) AppUtils.getLastVolume()) + "%");
        // Set before the listener is attached, so this first call cannot reach onProgressChanged.
        volumeBar.setProgress(AppUtils.getLastVolume());
        volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: progress 40 gives amplitude 0.4. Writing 100.0 makes this a double
                // division, so values below 100 do not collapse to 0.
                tonePlayer.amplitude = progress / 100.0;
                String text = String.format(Locale.getDefault(), "%1.0f", (float) progress) + "%";
                // Saved on every change, including each step of a drag. The next initViews and the
                // next dialog therefore start from the last value shown.
                AppUtils.setLastVolume(progress);
                volumeTxt.setText(text);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        // Sets the same stored value again now that the listener is attached. If this triggers
        // onProgressChanged, the handler only reapplies and resaves that value.
        volumeBar.setProgress(AppUtils.getLastVolume());
        btnOK.setOnClickListener(view -> dialog.dismiss());
        // With cancelable set to false, neither the back key nor a touch outside closes the
        // dialog, so btnOK is the only way to dismiss it.
        dialog.setCancelable(false);
        // dialog takes 90% of the screen width
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.9F);
        // The cast requires mainLayout's parent in the dialog to be a FrameLayout; any other
        // parent type would throw ClassCastException here.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.gravity = Gravity.CENTER;
        dialog.show();
        // layoutParams is the same object returned by getLayoutParams, so the width and gravity
        // set above are what this call applies, now after show().
        mainLayout.setLayoutParams(layoutParams);
        Window window = dialog.getWindow();
        // getWindow can return null, so the background is replaced only when a window exists. The
        // transparent background lets only mainLayout's own drawing show.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
    /**
     * Names the layout resource this fragment hands to BaseBindingFragment. The views reached
     * through binding here live in that layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_musical_notes;
    }
    @Override
    public void onPause() {
        // super runs first, then the tone is stopped and isPlaying cleared, so returning to the
        // screen does not leave a tone running. This needs tonePlayer to have been created by
        // initViews.
        super.onPause();
        tonePlayer.stop();
        isPlaying = false;
    }
    @Override
    public void onResume() {
        // The title is set again on each resume, from a fixed string rather than a string
        // resource.
        super.onResume();
        requireActivity().setTitle("Musical Notes");
    }
    /**
     * Fills notes with the table whose A4 is 436.00 Hz: 125 entries from C0 to E10 in ascending
     * pitch, 12 per octave for octaves 0 to 9, then C10 to E10. Each A doubles per octave (A3
     * 218.00, A4 436.00, A5 872.00), and neighbours differ by a factor of about 1.0595, so 436.00
     * × 1.0595 ≈ 461.93 for A4#/B4b. Octave-10 labels go through the "Two" span helpers and the
     * rest through the "One" helpers. Sharp/flat pairs use the superscript helpers, and naturals
     * use the small-span helpers.
     */
    public void loadTuning436() {
        // Clears and refills the list rather than replacing it, so adapters built on notes keep
        // the same list object. Clearing first keeps the count at 125 instead of adding a second
        // table after the first.
        notes.clear();
        // Arrays.asList gives a fixed-size view, and addAll copies its elements into notes. notes
        // therefore stays resizable for the next clear.
        notes.addAll(Arrays.asList(
                new SizedText(applySmallSpanOne("C0"), 16.20),
                new SizedText(applySuperscriptSpansOne("C0#/D0b"), 17.17),
                new SizedText(applySmallSpanOne("D0"), 18.19),
                new SizedText(applySuperscriptSpansOne("D0#/E0b"), 19.27),
                new SizedText(applySmallSpanOne("E0"), 20.41),
                new SizedText(applySmallSpanOne("F0"), 21.63),
                new SizedText(applySuperscriptSpansOne("F0#/G0b"), 22.91),
                new SizedText(applySmallSpanOne("G0"), 24.28),
                new SizedText(applySuperscriptSpansOne("G0#/A0b"), 25.72),
                new SizedText(applySmallSpanOne("A0"), 27.25),
                new SizedText(applySuperscriptSpansOne("A0#/B0b"), 28.87),
                new SizedText(applySmallSpanOne("B0"), 30.59),
                new SizedText(applySmallSpanOne("C1"), 32.41),
                new SizedText(applySuperscriptSpansOne("C1#/D1b"), 34.33),
                new SizedText(applySmallSpanOne("D1"), 36.37),
                new SizedText(applySuperscriptSpansOne("D1#/E1b"), 38.54),
                new SizedText(applySmallSpanOne("E1"), 40.83),
                new SizedText(applySmallSpanOne("F1"), 43.26),
                new SizedText(applySuperscriptSpansOne("F1#/G1b"), 45.83),
                new SizedText(applySmallSpanOne("G1"), 48.55),
                new SizedText(applySuperscriptSpansOne("G1#/A1b"), 51.44),
                new SizedText(applySmallSpanOne("A1"), 54.50),
                new SizedText(applySuperscriptSpansOne("A1#/B1b"), 57.74),
                new SizedText(applySmallSpanOne("B1"), 61.17),
                new SizedText(applySmallSpanOne("C2"), 64.81),
                new SizedText(applySuperscriptSpansOne("C2#/D2b"), 68.67),
                new SizedText(applySmallSpanOne("D2"), 72.75),
                new SizedText(applySuperscriptSpansOne("D2#/E2b"), 77.07),
                new SizedText(applySmallSpanOne("E2"), 81.66),
                new SizedText(applySmallSpanOne("F2"), 86.51),
                new SizedText(applySuperscriptSpansOne("F2#/G2b"), 91.66),
                new SizedText(applySmallSpanOne("G2"), 97.11),
                new SizedText(applySuperscriptSpansOne("G2#/A2b"), 102.88),
                new SizedText(applySmallSpanOne("A2"), 109.00),
                new SizedText(applySuperscriptSpansOne("A2#/B2b"), 115.48),
                new SizedText(applySmallSpanOne("B2"), 122.35),
                new SizedText(applySmallSpanOne("C3"), 129.62),
                new SizedText(applySuperscriptSpansOne("C3#/D3b"), 137.33),
                new SizedText(applySmallSpanOne("D3"), 145.50),
                new SizedText(applySuperscriptSpansOne("D3#/E3b"), 154.15),
                new SizedText(applySmallSpanOne("E3"), 163.32),
                new SizedText(applySmallSpanOne("F3"), 173.03),
                new SizedText(applySuperscriptSpansOne("F3#/G3b"), 183.32),
                new SizedText(applySmallSpanOne("G3"), 194.22),
                new SizedText(applySuperscriptSpansOne("G3#/A3b"), 205.76),
                new SizedText(applySmallSpanOne("A3"), 218.00),
                new SizedText(applySuperscriptSpansOne("A3#/B3b"), 230.96),
                new SizedText(applySmallSpanOne("B3"), 244.70),
                new SizedText(applySmallSpanOne("C4"), 259.25),
                new SizedText(applySuperscriptSpansOne("C4#/D4b"), 274.66),
                new SizedText(applySmallSpanOne("D4"), 290.99),
                new SizedText(applySuperscriptSpansOne("D4#/E4b"), 308.30),
                new SizedText(applySmallSpanOne("E4"), 326.63),
                new SizedText(applySmallSpanOne("F4"), 346.05),
                new SizedText(applySuperscriptSpansOne("F4#/G4b"), 366.63),
                new SizedText(applySmallSpanOne("G4"), 388.43),
                new SizedText(applySuperscriptSpansOne("G4#/A4b"), 411.53),
                new SizedText(applySmallSpanOne("A4"), 436.00),
                new SizedText(applySuperscriptSpansOne("A4#/B4b"), 461.93),
                new SizedText(applySmallSpanOne("B4"), 489.39),
                new SizedText(applySmallSpanOne("C5"), 518.49),
                new SizedText(applySuperscriptSpansOne("C5#/D5b"), 549.33),
                new SizedText(applySmallSpanOne("D5"), 581.99),
                new SizedText(applySuperscriptSpansOne("D5#/E5b"), 616.60),
                new SizedText(applySmallSpanOne("E5"), 653.26),
                new SizedText(applySmallSpanOne("F5"), 692.11),
                new SizedText(applySuperscriptSpansOne("F5#/G5b"), 733.26),
                new SizedText(applySmallSpanOne("G5"), 776.86),
                new SizedText(applySuperscriptSpansOne("G5#/A5b"), 823.06),
                new SizedText(applySmallSpanOne("A5"), 872.00),
                new SizedText(applySuperscriptSpansOne("A5#/B5b"), 923.85),
                new SizedText(applySmallSpanOne("B5"), 978.79),
                new SizedText(applySmallSpanOne("C6"), 1036.99),
                new SizedText(applySuperscriptSpansOne("C6#/D6b"), 1098.65),
                new SizedText(applySmallSpanOne("D6"), 1163.98),
                new SizedText(applySuperscriptSpansOne("D6#/E6b"), 1233.19),
                new SizedText(applySmallSpanOne("E6"), 1306.52),
                new SizedText(applySmallSpanOne("F6"), 1384.21),
                new SizedText(applySuperscriptSpansOne("F6#/G6b"), 1466.52),
                new SizedText(applySmallSpanOne("G6"), 1553.73),
                new SizedText(applySuperscriptSpansOne("G6#/A6b"), 1646.12),
                new SizedText(applySmallSpanOne("A6"), 1744.00),
                new SizedText(applySuperscriptSpansOne("A6#/B6b"), 1847.70),
                new SizedText(applySmallSpanOne("B6"), 1957.57),
                new SizedText(applySmallSpanOne("C7"), 2073.98),
                new SizedText(applySuperscriptSpansOne("C7#/D7b"), 2197.30),
                new SizedText(applySmallSpanOne("D7"), 2327.96),
                new SizedText(applySuperscriptSpansOne("D7#/E7b"), 2466.39),
                new SizedText(applySmallSpanOne("E7"), 2613.05),
                new SizedText(applySmallSpanOne("F7"), 2768.43),
                new SizedText(applySuperscriptSpansOne("F7#/G7b"), 2933.05),
                new SizedText(applySmallSpanOne("G7"), 3107.45),
                new SizedText(applySuperscriptSpansOne("G7#/A7b"), 3292.23),
                new SizedText(applySmallSpanOne("A7"), 3488.00),
                new SizedText(applySuperscriptSpansOne("A7#/B7b"), 3695.41),
                new SizedText(applySmallSpanOne("B7"), 3915.15),
                new SizedText(applySmallSpanOne("C8"), 4147.95),
                new SizedText(applySuperscriptSpansOne("C8#/D8b"), 4394.60),
                new SizedText(applySmallSpanOne("D8"), 4655.92),
                new SizedText(applySuperscriptSpansOne("D8#/E8b"), 4932.78),
                new SizedText(applySmallSpanOne("E8"), 5226.09),
                new SizedText(applySmallSpanOne("F8"), 5536.85),
                new SizedText(applySuperscriptSpansOne("F8#/G8b"), 5866.09),
                new SizedText(applySmallSpanOne("G8"), 6214.91),
                new SizedText(applySuperscriptSpansOne("G8#/A8b"), 6584.47),
                new SizedText(applySmallSpanOne("A8"), 6976.00),
                new SizedText(applySuperscriptSpansOne("A8#/B8b"), 7390.81),
                new SizedText(applySmallSpanOne("B8"), 7830.29),
                new SizedText(applySmallSpanOne("C9"), 8295.91),
                new SizedText(applySuperscriptSpansOne("C9#/D9b"), 8789.21),
                new SizedText(applySmallSpanOne("D9"), 9311.84),
                new SizedText(applySuperscriptSpansOne("D9#/E9b"), 9865.55),
                new SizedText(applySmallSpanOne("E9"), 10452.19),
                new SizedText(applySmallSpanOne("F9"), 11073.71),
                new SizedText(applySuperscriptSpansOne("F9#/G9b"), 11732.19),
                new SizedText(applySmallSpanOne("G9"), 12429.82),
                new SizedText(applySuperscriptSpansOne("G9#/A9b"), 13168.93),
                new SizedText(applySmallSpanOne("A9"), 13952.00),
                new SizedText(applySuperscriptSpansOne("A9#/B9b"), 14781.63),
                new SizedText(applySmallSpanOne("B9"), 15660.58),
                new SizedText(applySmallSpanTwo("C10"), 16591.81),
                new SizedText(applySuperscriptSpansTwo("C10#/D10b"), 17578.41),
                new SizedText(applySmallSpanTwo("D10"), 18623.68),
                new SizedText(applySuperscriptSpansTwo("D10#/E10b"), 19731.10),
                new SizedText(applySmallSpanTwo("E10"), 20904.38)
        ));
    }

    /**
     * Same layout of 125 entries as the other tables, tuned so that A4 is 434.00 Hz: A3 217.00, A4
     * 434.00, A5 868.00. The semitone step gives 434.00 × 1.0595 ≈ 459.81 for A4#/B4b. The range
     * runs from C0 at 16.13 Hz up to E10 at 20808.49 Hz.
     */
    public void loadTuning434() {
        // Removes the previous table first, so a key filter applied after this reload only ever
        // sees 434-based entries.
        notes.clear();
        // Entries are positional, and filterNotesByPrefix and the play methods depend only on
        // label text and order. A new entry must keep ascending pitch to keep the lists in order.
        notes.addAll(Arrays.asList(
                new SizedText(applySmallSpanOne("C0"), 16.13),
                new SizedText(applySuperscriptSpansOne("C0#/D0b"), 17.09),
                new SizedText(applySmallSpanOne("D0"), 18.10),
                new SizedText(applySuperscriptSpansOne("D0#/E0b"), 19.18),
                new SizedText(applySmallSpanOne("E0"), 20.32),
                new SizedText(applySmallSpanOne("F0"), 21.53),
                new SizedText(applySuperscriptSpansOne("F0#/G0b"), 22.81),
                new SizedText(applySmallSpanOne("G0"), 24.17),
                new SizedText(applySuperscriptSpansOne("G0#/A0b"), 25.60),
                new SizedText(applySmallSpanOne("A0"), 27.12),
                new SizedText(applySuperscriptSpansOne("A0#/B0b"), 28.74),
                new SizedText(applySmallSpanOne("B0"), 30.45),
                new SizedText(applySmallSpanOne("C1"), 32.26),
                new SizedText(applySuperscriptSpansOne("C1#/D1b"), 34.18),
                new SizedText(applySmallSpanOne("D1"), 36.21),
                new SizedText(applySuperscriptSpansOne("D1#/E1b"), 38.36),
                new SizedText(applySmallSpanOne("E1"), 40.64),
                new SizedText(applySmallSpanOne("F1"), 43.06),
                new SizedText(applySuperscriptSpansOne("F1#/G1b"), 45.62),
                new SizedText(applySmallSpanOne("G1"), 48.33),
                new SizedText(applySuperscriptSpansOne("G1#/A1b"), 51.21),
                new SizedText(applySmallSpanOne("A1"), 54.25),
                new SizedText(applySuperscriptSpansOne("A1#/B1b"), 57.48),
                new SizedText(applySmallSpanOne("B1"), 60.89),
                new SizedText(applySmallSpanOne("C2"), 64.51),
                new SizedText(applySuperscriptSpansOne("C2#/D2b"), 68.35),
                new SizedText(applySmallSpanOne("D2"), 72.42),
                new SizedText(applySuperscriptSpansOne("D2#/E2b"), 76.72),
                new SizedText(applySmallSpanOne("E2"), 81.28),
                new SizedText(applySmallSpanOne("F2"), 86.12),
                new SizedText(applySuperscriptSpansOne("F2#/G2b"), 91.24),
                new SizedText(applySmallSpanOne("G2"), 96.66),
                new SizedText(applySuperscriptSpansOne("G2#/A2b"), 102.41),
                new SizedText(applySmallSpanOne("A2"), 108.50),
                new SizedText(applySuperscriptSpansOne("A2#/B2b"), 114.95),
                new SizedText(applySmallSpanOne("B2"), 121.79),
                new SizedText(applySmallSpanOne("C3"), 129.03),
                new SizedText(applySuperscriptSpansOne("C3#/D3b"), 136.70),
                new SizedText(applySmallSpanOne("D3"), 144.83),
                new SizedText(applySuperscriptSpansOne("D3#/E3b"), 153.44),
                new SizedText(applySmallSpanOne("E3"), 162.57),
                new SizedText(applySmallSpanOne("F3"), 172.23),
                new SizedText(applySuperscriptSpansOne("F3#/G3b"), 182.47),
                new SizedText(applySmallSpanOne("G3"), 193.32),
                new SizedText(applySuperscriptSpansOne("G3#/A3b"), 204.82),
                new SizedText(applySmallSpanOne("A3"), 217.00),
                new SizedText(applySuperscriptSpansOne("A3#/B3b"), 229.90),
                new SizedText(applySmallSpanOne("B3"), 243.57),
                new SizedText(applySmallSpanOne("C4"), 258.06),
                new SizedText(applySuperscriptSpansOne("C4#/D4b"), 273.40),
                new SizedText(applySmallSpanOne("D4"), 289.66),
                new SizedText(applySuperscriptSpansOne("D4#/E4b"), 306.88),
                new SizedText(applySmallSpanOne("E4"), 325.13),
                new SizedText(applySmallSpanOne("F4"), 344.47),
                new SizedText(applySuperscriptSpansOne("F4#/G4b"), 364.95),
                new SizedText(applySmallSpanOne("G4"), 386.65),
                new SizedText(applySuperscriptSpansOne("G4#/A4b"), 409.64),
                new SizedText(applySmallSpanOne("A4"), 434.00),
                new SizedText(applySuperscriptSpansOne("A4#/B4b"), 459.81),
                new SizedText(applySmallSpanOne("B4"), 487.15),
                new SizedText(applySmallSpanOne("C5"), 516.12),
                new SizedText(applySuperscriptSpansOne("C5#/D5b"), 546.81),
                new SizedText(applySmallSpanOne("D5"), 579.32),
                new SizedText(applySuperscriptSpansOne("D5#/E5b"), 613.77),
                new SizedText(applySmallSpanOne("E5"), 650.27),
                new SizedText(applySmallSpanOne("F5"), 688.93),
                new SizedText(applySuperscriptSpansOne("F5#/G5b"), 729.90),
                new SizedText(applySmallSpanOne("G5"), 773.30),
                new SizedText(applySuperscriptSpansOne("G5#/A5b"), 819.28),
                new SizedText(applySmallSpanOne("A5"), 868.00),
                new SizedText(applySuperscriptSpansOne("A5#/B5b"), 919.61),
                new SizedText(applySmallSpanOne("B5"), 974.30),
                new SizedText(applySmallSpanOne("C6"), 1032.23),
                new SizedText(applySuperscriptSpansOne("C6#/D6b"), 1093.61),
                new SizedText(applySmallSpanOne("D6"), 1158.64),
                new SizedText(applySuperscriptSpansOne("D6#/E6b"), 1227.54),
                new SizedText(applySmallSpanOne("E6"), 1300.53),
                new SizedText(applySmallSpanOne("F6"), 1377.86),
                new SizedText(applySuperscriptSpansOne("F6#/G6b"), 1459.80),
                new SizedText(applySmallSpanOne("G6"), 1546.60),
                new SizedText(applySuperscriptSpansOne("G6#/A6b"), 1638.57),
                new SizedText(applySmallSpanOne("A6"), 1736.00),
                new SizedText(applySuperscriptSpansOne("A6#/B6b"), 1839.23),
                new SizedText(applySmallSpanOne("B6"), 1948.59),
                new SizedText(applySmallSpanOne("C7"), 2064.46),
                new SizedText(applySuperscriptSpansOne("C7#/D7b"), 2187.22),
                new SizedText(applySmallSpanOne("D7"), 2317.28),
                new SizedText(applySuperscriptSpansOne("D7#/E7b"), 2455.07),
                new SizedText(applySmallSpanOne("E7"), 2601.06),
                new SizedText(applySmallSpanOne("F7"), 2755.73),
                new SizedText(applySuperscriptSpansOne("F7#/G7b"), 2919.59),
                new SizedText(applySmallSpanOne("G7"), 3093.20),
                new SizedText(applySuperscriptSpansOne("G7#/A7b"), 3277.13),
                new SizedText(applySmallSpanOne("A7"), 3472.00),
                new SizedText(applySuperscriptSpansOne("A7#/B7b"), 3678.46),
                new SizedText(applySmallSpanOne("B7"), 3897.19),
                new SizedText(applySmallSpanOne("C8"), 4128.93),
                new SizedText(applySuperscriptSpansOne("C8#/D8b"), 4374.44),
                new SizedText(applySmallSpanOne("D8"), 4634.56),
                new SizedText(applySuperscriptSpansOne("D8#/E8b"), 4910.15),
                new SizedText(applySmallSpanOne("E8"), 5202.12),
                new SizedText(applySmallSpanOne("F8"), 5511.46),
                new SizedText(applySuperscriptSpansOne("F8#/G8b"), 5839.18),
                new SizedText(applySmallSpanOne("G8"), 6186.40),
                new SizedText(applySuperscriptSpansOne("G8#/A8b"), 6554.26),
                new SizedText(applySmallSpanOne("A8"), 6944.00),
                new SizedText(applySuperscriptSpansOne("A8#/B8b"), 7356.91),
                new SizedText(applySmallSpanOne("B8"), 7794.37),
                new SizedText(applySmallSpanOne("C9"), 8257.86),
                new SizedText(applySuperscriptSpansOne("C9#/D9b"), 8748.89),
                new SizedText(applySmallSpanOne("D9"), 9269.13),
                new SizedText(applySuperscriptSpansOne("D9#/E9b"), 9820.30),
                new SizedText(applySmallSpanOne("E9"), 10404.24),
                new SizedText(applySmallSpanOne("F9"), 11022.91),
                new SizedText(applySuperscriptSpansOne("F9#/G9b"), 11678.37),
                new SizedText(applySmallSpanOne("G9"), 12372.81),
                new SizedText(applySuperscriptSpansOne("G9#/A9b"), 13108.53),
                new SizedText(applySmallSpanOne("A9"), 13888.00),
                new SizedText(applySuperscriptSpansOne("A9#/B9b"), 14713.82),
                new SizedText(applySmallSpanOne("B9"), 15588.75),
                new SizedText(applySmallSpanTwo("C10"), 16515.70),
                new SizedText(applySuperscriptSpansTwo("C10#/D10b"), 17497.78),
                new SizedText(applySmallSpanTwo("D10"), 18538.25),
                new SizedText(applySuperscriptSpansTwo("D10#/E10b"), 19640.59),
                new SizedText(applySmallSpanTwo("E10"), 20808.49)

        ));
    }

    /**
     * The 438.00 Hz table, with the same 125 labels in the same order. A doubles by octave (A2
     * 109.50, A4 438.00, A6 1752.00), and A4#/B4b is 438.00 × 1.0595 ≈ 464.04. The top entry, E10,
     * is 21000.27 Hz.
     */
    public void loadTuning438() {
        // Same clear-then-refill as the other loaders, so the notes object shared with adapters
        // never changes identity.
        notes.clear();
        // Each frequency is stored to two decimals. Computing from A4 may differ from these
        // figures in the last digit, so the literals, not a formula, decide what is played and
        // shown.
        notes.addAll(Arrays.asList(
                new SizedText(applySmallSpanOne("C0"), 16.28),
                new SizedText(applySuperscriptSpansOne("C0#/D0b"), 17.25),
                new SizedText(applySmallSpanOne("D0"), 18.27),
                new SizedText(applySuperscriptSpansOne("D0#/E0b"), 19.36),
                new SizedText(applySmallSpanOne("E0"), 20.51),
                new SizedText(applySmallSpanOne("F0"), 21.73),
                new SizedText(applySuperscriptSpansOne("F0#/G0b"), 23.02),
                new SizedText(applySmallSpanOne("G0"), 24.39),
                new SizedText(applySuperscriptSpansOne("G0#/A0b"), 25.84),
                new SizedText(applySmallSpanOne("A0"), 27.38),
                new SizedText(applySuperscriptSpansOne("A0#/B0b"), 29.00),
                new SizedText(applySmallSpanOne("B0"), 30.73),
                new SizedText(applySmallSpanOne("C1"), 32.55),
                new SizedText(applySuperscriptSpansOne("C1#/D1b"), 34.49),
                new SizedText(applySmallSpanOne("D1"), 36.54),
                new SizedText(applySuperscriptSpansOne("D1#/E1b"), 38.71),
                new SizedText(applySmallSpanOne("E1"), 41.02),
                new SizedText(applySmallSpanOne("F1"), 43.46),
                new SizedText(applySuperscriptSpansOne("F1#/G1b"), 46.04),
                new SizedText(applySmallSpanOne("G1"), 48.78),
                new SizedText(applySuperscriptSpansOne("G1#/A1b"), 51.68),
                new SizedText(applySmallSpanOne("A1"), 54.75),
                new SizedText(applySuperscriptSpansOne("A1#/B1b"), 58.01),
                new SizedText(applySmallSpanOne("B1"), 61.45),
                new SizedText(applySmallSpanOne("C2"), 65.11),
                new SizedText(applySuperscriptSpansOne("C2#/D2b"), 68.98),
                new SizedText(applySmallSpanOne("D2"), 73.08),
                new SizedText(applySuperscriptSpansOne("D2#/E2b"), 77.43),
                new SizedText(applySmallSpanOne("E2"), 82.03),
                new SizedText(applySmallSpanOne("F2"), 86.91),
                new SizedText(applySuperscriptSpansOne("F2#/G2b"), 92.08),
                new SizedText(applySmallSpanOne("G2"), 97.55),
                new SizedText(applySuperscriptSpansOne("G2#/A2b"), 103.35),
                new SizedText(applySmallSpanOne("A2"), 109.50),
                new SizedText(applySuperscriptSpansOne("A2#/B2b"), 116.01),
                new SizedText(applySmallSpanOne("B2"), 122.91),
                new SizedText(applySmallSpanOne("C3"), 130.22),
                new SizedText(applySuperscriptSpansOne("C3#/D3b"), 137.96),
                new SizedText(applySmallSpanOne("D3"), 146.16),
                new SizedText(applySuperscriptSpansOne("D3#/E3b"), 154.86),
                new SizedText(applySmallSpanOne("E3"), 164.06),
                new SizedText(applySmallSpanOne("F3"), 173.82),
                new SizedText(applySuperscriptSpansOne("F3#/G3b"), 184.16),
                new SizedText(applySmallSpanOne("G3"), 195.11),
                new SizedText(applySuperscriptSpansOne("G3#/A3b"), 206.71),
                new SizedText(applySmallSpanOne("A3"), 219.00),
                new SizedText(applySuperscriptSpansOne("A3#/B3b"), 232.02),
                new SizedText(applySmallSpanOne("B3"), 245.82),
                new SizedText(applySmallSpanOne("C4"), 260.44),
                new SizedText(applySuperscriptSpansOne("C4#/D4b"), 275.92),
                new SizedText(applySmallSpanOne("D4"), 292.33),
                new SizedText(applySuperscriptSpansOne("D4#/E4b"), 309.71),
                new SizedText(applySmallSpanOne("E4"), 328.13),
                new SizedText(applySmallSpanOne("F4"), 347.64),
                new SizedText(applySuperscriptSpansOne("F4#/G4b"), 368.31),
                new SizedText(applySmallSpanOne("G4"), 390.21),
                new SizedText(applySuperscriptSpansOne("G4#/A4b"), 413.42),
                new SizedText(applySmallSpanOne("A4"), 438.00),
                new SizedText(applySuperscriptSpansOne("A4#/B4b"), 464.04),
                new SizedText(applySmallSpanOne("B4"), 491.64),
                new SizedText(applySmallSpanOne("C5"), 520.87),
                new SizedText(applySuperscriptSpansOne("C5#/D5b"), 551.85),
                new SizedText(applySmallSpanOne("D5"), 584.66),
                new SizedText(applySuperscriptSpansOne("D5#/E5b"), 619.43),
                new SizedText(applySmallSpanOne("E5"), 656.26),
                new SizedText(applySmallSpanOne("F5"), 695.28),
                new SizedText(applySuperscriptSpansOne("F5#/G5b"), 736.63),
                new SizedText(applySmallSpanOne("G5"), 780.43),
                new SizedText(applySuperscriptSpansOne("G5#/A5b"), 826.83),
                new SizedText(applySmallSpanOne("A5"), 876.00),
                new SizedText(applySuperscriptSpansOne("A5#/B5b"), 928.09),
                new SizedText(applySmallSpanOne("B5"), 983.28),
                new SizedText(applySmallSpanOne("C6"), 1041.74),
                new SizedText(applySuperscriptSpansOne("C6#/D6b"), 1103.69),
                new SizedText(applySmallSpanOne("D6"), 1169.32),
                new SizedText(applySuperscriptSpansOne("D6#/E6b"), 1238.85),
                new SizedText(applySmallSpanOne("E6"), 1312.52),
                new SizedText(applySmallSpanOne("F6"), 1390.56),
                new SizedText(applySuperscriptSpansOne("F6#/G6b"), 1473.25),
                new SizedText(applySmallSpanOne("G6"), 1560.85),
                new SizedText(applySuperscriptSpansOne("G6#/A6b"), 1653.67),
                new SizedText(applySmallSpanOne("A6"), 1752.00),
                new SizedText(applySuperscriptSpansOne("A6#/B6b"), 1856.18),
                new SizedText(applySmallSpanOne("B6"), 1966.55),
                new SizedText(applySmallSpanOne("C7"), 2083.49),
                new SizedText(applySuperscriptSpansOne("C7#/D7b"), 2207.38),
                new SizedText(applySmallSpanOne("D7"), 2338.64),
                new SizedText(applySuperscriptSpansOne("D7#/E7b"), 2477.70),
                new SizedText(applySmallSpanOne("E7"), 2625.03),
                new SizedText(applySmallSpanOne("F7"), 2781.13),
                new SizedText(applySuperscriptSpansOne("F7#/G7b"), 2946.50),
                new SizedText(applySmallSpanOne("G7"), 3121.71),
                new SizedText(applySuperscriptSpansOne("G7#/A7b"), 3307.34),
                new SizedText(applySmallSpanOne("A7"), 3504.00),
                new SizedText(applySuperscriptSpansOne("A7#/B7b"), 3712.36),
                new SizedText(applySmallSpanOne("B7"), 3933.11),
                new SizedText(applySmallSpanOne("C8"), 4166.98),
                new SizedText(applySuperscriptSpansOne("C8#/D8b"), 4414.76),
                new SizedText(applySmallSpanOne("D8"), 4677.28),
                new SizedText(applySuperscriptSpansOne("D8#/E8b"), 4955.40),
                new SizedText(applySmallSpanOne("E8"), 5250.07),
                new SizedText(applySmallSpanOne("F8"), 5562.25),
                new SizedText(applySuperscriptSpansOne("F8#/G8b"), 5893.00),
                new SizedText(applySmallSpanOne("G8"), 6243.42),
                new SizedText(applySuperscriptSpansOne("G8#/A8b"), 6614.67),
                new SizedText(applySmallSpanOne("A8"), 7008.00),
                new SizedText(applySuperscriptSpansOne("A8#/B8b"), 7424.72),
                new SizedText(applySmallSpanOne("B8"), 7866.21),
                new SizedText(applySmallSpanOne("C9"), 8333.97),
                new SizedText(applySuperscriptSpansOne("C9#/D9b"), 8829.52),
                new SizedText(applySmallSpanOne("D9"), 9354.56),
                new SizedText(applySuperscriptSpansOne("D9#/E9b"), 9910.81),
                new SizedText(applySmallSpanOne("E9"), 10500.13),
                new SizedText(applySmallSpanOne("F9"), 11124.50),
                new SizedText(applySuperscriptSpansOne("F9#/G9b"), 11786.00),
                new SizedText(applySmallSpanOne("G9"), 12486.84),
                new SizedText(applySuperscriptSpansOne("G9#/A9b"), 13229.34),
                new SizedText(applySmallSpanOne("A9"), 14016.00),
                new SizedText(applySuperscriptSpansOne("A9#/B9b"), 14849.43),
                new SizedText(applySmallSpanOne("B9"), 15732.42),
                new SizedText(applySmallSpanTwo("C10"), 16667.92),
                new SizedText(applySuperscriptSpansTwo("C10#/D10b"), 17659.05),
                new SizedText(applySmallSpanTwo("D10"), 18709.11),
                new SizedText(applySuperscriptSpansTwo("D10#/E10b"), 19821.61),
                new SizedText(applySmallSpanTwo("E10"), 21000.27)

        ));
    }

    /**
     * The 440.00 Hz table: A0 27.50, A4 440.00 and A5 880.00, with C4 at 261.63 (440 × 2^(−9/12) ≈
     * 261.626, rounded to two decimals). Like the others it has 125 entries, C0 at 16.35 Hz
     * through E10 at 21096.16 Hz.
     */
    public void loadTuning440() {
        // The earlier table is dropped before the new entries are added, so indexes from the list
        // adapter map onto this table alone.
        notes.clear();
        // Index positions are shared across all seven tables. Position 57, counting from 0 at C0,
        // is A4 in every table, so a position means the same note whichever tuning is loaded.
        notes.addAll(Arrays.asList(
                new SizedText(applySmallSpanOne("C0"), 16.35),
                new SizedText(applySuperscriptSpansOne("C0#/D0b"), 17.32),
                new SizedText(applySmallSpanOne("D0"), 18.35),
                new SizedText(applySuperscriptSpansOne("D0#/E0b"), 19.45),
                new SizedText(applySmallSpanOne("E0"), 20.60),
                new SizedText(applySmallSpanOne("F0"), 21.83),
                new SizedText(applySuperscriptSpansOne("F0#/G0b"), 23.12),
                new SizedText(applySmallSpanOne("G0"), 24.50),
                new SizedText(applySuperscriptSpansOne("G0#/A0b"), 25.96),
                new SizedText(applySmallSpanOne("A0"), 27.50),
                new SizedText(applySuperscriptSpansOne("A0#/B0b"), 29.14),
                new SizedText(applySmallSpanOne("B0"), 30.87),
                new SizedText(applySmallSpanOne("C1"), 32.70),
                new SizedText(applySuperscriptSpansOne("C1#/D1b"), 34.65),
                new SizedText(applySmallSpanOne("D1"), 36.71),
                new SizedText(applySuperscriptSpansOne("D1#/E1b"), 38.89),
                new SizedText(applySmallSpanOne("E1"), 41.20),
                new SizedText(applySmallSpanOne("F1"), 43.65),
                new SizedText(applySuperscriptSpansOne("F1#/G1b"), 46.25),
                new SizedText(applySmallSpanOne("G1"), 49.00),
                new SizedText(applySuperscriptSpansOne("G1#/A1b"), 51.91),
                new SizedText(applySmallSpanOne("A1"), 55.00),
                new SizedText(applySuperscriptSpansOne("A1#/B1b"), 58.27),
                new SizedText(applySmallSpanOne("B1"), 61.74),
                new SizedText(applySmallSpanOne("C2"), 65.41),
                new SizedText(applySuperscriptSpansOne("C2#/D2b"), 69.30),
                new SizedText(applySmallSpanOne("D2"), 73.42),
                new SizedText(applySuperscriptSpansOne("D2#/E2b"), 77.78),
                new SizedText(applySmallSpanOne("E2"), 82.41),
                new SizedText(applySmallSpanOne("F2"), 87.31),
                new SizedText(applySuperscriptSpansOne("F2#/G2b"), 92.50),
                new SizedText(applySmallSpanOne("G2"), 98.00),
                new SizedText(applySuperscriptSpansOne("G2#/A2b"), 103.83),
                new SizedText(applySmallSpanOne("A2"), 110.00),
                new SizedText(applySuperscriptSpansOne("A2#/B2b"), 116.54),
                new SizedText(applySmallSpanOne("B2"), 123.47),
                new SizedText(applySmallSpanOne("C3"), 130.81),
                new SizedText(applySuperscriptSpansOne("C3#/D3b"), 138.59),
                new SizedText(applySmallSpanOne("D3"), 146.83),
                new SizedText(applySuperscriptSpansOne("D3#/E3b"), 155.56),
                new SizedText(applySmallSpanOne("E3"), 164.81),
                new SizedText(applySmallSpanOne("F3"), 174.61),
                new SizedText(applySuperscriptSpansOne("F3#/G3b"), 185.00),
                new SizedText(applySmallSpanOne("G3"), 196.00),
                new SizedText(applySuperscriptSpansOne("G3#/A3b"), 207.65),
                new SizedText(applySmallSpanOne("A3"), 220.00),
                new SizedText(applySuperscriptSpansOne("A3#/B3b"), 233.08),
                new SizedText(applySmallSpanOne("B3"), 246.94),
                new SizedText(applySmallSpanOne("C4"), 261.63),
                new SizedText(applySuperscriptSpansOne("C4#/D4b"), 277.18),
                new SizedText(applySmallSpanOne("D4"), 293.66),
                new SizedText(applySuperscriptSpansOne("D4#/E4b"), 311.13),
                new SizedText(applySmallSpanOne("E4"), 329.63),
                new SizedText(applySmallSpanOne("F4"), 349.23),
                new SizedText(applySuperscriptSpansOne("F4#/G4b"), 369.99),
                new SizedText(applySmallSpanOne("G4"), 392.00),
                new SizedText(applySuperscriptSpansOne("G4#/A4b"), 415.30),
                new SizedText(applySmallSpanOne("A4"), 440.00),
                new SizedText(applySuperscriptSpansOne("A4#/B4b"), 466.16),
                new SizedText(applySmallSpanOne("B4"), 493.88),
                new SizedText(applySmallSpanOne("C5"), 523.25),
                new SizedText(applySuperscriptSpansOne("C5#/D5b"), 554.37),
                new SizedText(applySmallSpanOne("D5"), 587.33),
                new SizedText(applySuperscriptSpansOne("D5#/E5b"), 622.25),
                new SizedText(applySmallSpanOne("E5"), 659.25),
                new SizedText(applySmallSpanOne("F5"), 698.46),
                new SizedText(applySuperscriptSpansOne("F5#/G5b"), 739.99),
                new SizedText(applySmallSpanOne("G5"), 783.99),
                new SizedText(applySuperscriptSpansOne("G5#/A5b"), 830.61),
                new SizedText(applySmallSpanOne("A5"), 880.00),
                new SizedText(applySuperscriptSpansOne("A5#/B5b"), 932.33),
                new SizedText(applySmallSpanOne("B5"), 987.77),
                new SizedText(applySmallSpanOne("C6"), 1046.50),
                new SizedText(applySuperscriptSpansOne("C6#/D6b"), 1108.73),
                new SizedText(applySmallSpanOne("D6"), 1174.66),
                new SizedText(applySuperscriptSpansOne("D6#/E6b"), 1244.51),
                new SizedText(applySmallSpanOne("E6"), 1318.51),
                new SizedText(applySmallSpanOne("F6"), 1396.91),
                new SizedText(applySuperscriptSpansOne("F6#/G6b"), 1479.98),
                new SizedText(applySmallSpanOne("G6"), 1567.98),
                new SizedText(applySuperscriptSpansOne("G6#/A6b"), 1661.22),
                new SizedText(applySmallSpanOne("A6"), 1760.00),
                new SizedText(applySuperscriptSpansOne("A6#/B6b"), 1864.66),
                new SizedText(applySmallSpanOne("B6"), 1975.53),
                new SizedText(applySmallSpanOne("C7"), 2093.00),
                new SizedText(applySuperscriptSpansOne("C7#/D7b"), 2217.46),
                new SizedText(applySmallSpanOne("D7"), 2349.32),
                new SizedText(applySuperscriptSpansOne("D7#/E7b"), 2489.02),
                new SizedText(applySmallSpanOne("E7"), 2637.02),
                new SizedText(applySmallSpanOne("F7"), 2793.83),
                new SizedText(applySuperscriptSpansOne("F7#/G7b"), 2959.96),
                new SizedText(applySmallSpanOne("G7"), 3135.96),
                new SizedText(applySuperscriptSpansOne("G7#/A7b"), 3322.44),
                new SizedText(applySmallSpanOne("A7"), 3520.00),
                new SizedText(applySuperscriptSpansOne("A7#/B7b"), 3729.31),
                new SizedText(applySmallSpanOne("B7"), 3951.07),
                new SizedText(applySmallSpanOne("C8"), 4186.01),
                new SizedText(applySuperscriptSpansOne("C8#/D8b"), 4434.92),
                new SizedText(applySmallSpanOne("D8"), 4698.63),
                new SizedText(applySuperscriptSpansOne("D8#/E8b"), 4978.03),
                new SizedText(applySmallSpanOne("E8"), 5274.04),
                new SizedText(applySmallSpanOne("F8"), 5587.65),
                new SizedText(applySuperscriptSpansOne("F8#/G8b"), 5919.91),
                new SizedText(applySmallSpanOne("G8"), 6271.93),
                new SizedText(applySuperscriptSpansOne("G8#/A8b"), 6644.88),
                new SizedText(applySmallSpanOne("A8"), 7040.00),
                new SizedText(applySuperscriptSpansOne("A8#/B8b"), 7458.62),
                new SizedText(applySmallSpanOne("B8"), 7902.13),
                new SizedText(applySmallSpanOne("C9"), 8372.02),
                new SizedText(applySuperscriptSpansOne("C9#/D9b"), 8869.84),
                new SizedText(applySmallSpanOne("D9"), 9397.27),
                new SizedText(applySuperscriptSpansOne("D9#/E9b"), 9956.06),
                new SizedText(applySmallSpanOne("E9"), 10548.08),
                new SizedText(applySmallSpanOne("F9"), 11175.30),
                new SizedText(applySuperscriptSpansOne("F9#/G9b"), 11839.82),
                new SizedText(applySmallSpanOne("G9"), 12543.86),
                new SizedText(applySuperscriptSpansOne("G9#/A9b"), 13289.75),
                new SizedText(applySmallSpanOne("A9"), 14080.00),
                new SizedText(applySuperscriptSpansOne("A9#/B9b"), 14917.24),
                new SizedText(applySmallSpanOne("B9"), 15804.26),
                new SizedText(applySmallSpanTwo("C10"), 16744.03),
                new SizedText(applySuperscriptSpansTwo("C10#/D10b"), 17739.68),
                new SizedText(applySmallSpanTwo("D10"), 18794.54),
                new SizedText(applySuperscriptSpansTwo("D10#/E10b"), 19912.12),
                new SizedText(applySmallSpanTwo("E10"), 21096.16)

        ));
    }

    /**
     * The 442.00 Hz table, with the same 125 labels. A8 is 442 × 16 = 7072.00 and D5 comes out at
     * 590.00. A4#/B4b is 442.00 × 1.0595 ≈ 468.28, and the top entry, E10, is 21192.05 Hz.
     */
    public void loadTuning442() {
        // Clearing keeps notes at exactly 125 entries after each load, so a filter on C still
        // yields 22 entries.
        notes.clear();
        // The labels here match the other tables character for character. Only the frequencies
        // differ, so prefix filtering behaves the same for every tuning.
        notes.addAll(Arrays.asList(
                new SizedText(applySmallSpanOne("C0"), 16.43),
                new SizedText(applySuperscriptSpansOne("C0#/D0b"), 17.40),
                new SizedText(applySmallSpanOne("D0"), 18.44),
                new SizedText(applySuperscriptSpansOne("D0#/E0b"), 19.53),
                new SizedText(applySmallSpanOne("E0"), 20.70),
                new SizedText(applySmallSpanOne("F0"), 21.93),
                new SizedText(applySuperscriptSpansOne("F0#/G0b"), 23.23),
                new SizedText(applySmallSpanOne("G0"), 24.61),
                new SizedText(applySuperscriptSpansOne("G0#/A0b"), 26.07),
                new SizedText(applySmallSpanOne("A0"), 27.62),
                new SizedText(applySuperscriptSpansOne("A0#/B0b"), 29.27),
                new SizedText(applySmallSpanOne("B0"), 31.01),
                new SizedText(applySmallSpanOne("C1"), 32.85),
                new SizedText(applySuperscriptSpansOne("C1#/D1b"), 34.81),
                new SizedText(applySmallSpanOne("D1"), 36.87),
                new SizedText(applySuperscriptSpansOne("D1#/E1b"), 39.07),
                new SizedText(applySmallSpanOne("E1"), 41.39),
                new SizedText(applySmallSpanOne("F1"), 43.85),
                new SizedText(applySuperscriptSpansOne("F1#/G1b"), 46.46),
                new SizedText(applySmallSpanOne("G1"), 49.22),
                new SizedText(applySuperscriptSpansOne("G1#/A1b"), 52.15),
                new SizedText(applySmallSpanOne("A1"), 55.25),
                new SizedText(applySuperscriptSpansOne("A1#/B1b"), 58.54),
                new SizedText(applySmallSpanOne("B1"), 62.02),
                new SizedText(applySmallSpanOne("C2"), 65.70),
                new SizedText(applySuperscriptSpansOne("C2#/D2b"), 69.61),
                new SizedText(applySmallSpanOne("D2"), 73.75),
                new SizedText(applySuperscriptSpansOne("D2#/E2b"), 78.14),
                new SizedText(applySmallSpanOne("E2"), 82.78),
                new SizedText(applySmallSpanOne("F2"), 87.70),
                new SizedText(applySuperscriptSpansOne("F2#/G2b"), 92.92),
                new SizedText(applySmallSpanOne("G2"), 98.44),
                new SizedText(applySuperscriptSpansOne("G2#/A2b"), 104.30),
                new SizedText(applySmallSpanOne("A2"), 110.50),
                new SizedText(applySuperscriptSpansOne("A2#/B2b"), 117.07),
                new SizedText(applySmallSpanOne("B2"), 124.03),
                new SizedText(applySmallSpanOne("C3"), 131.41),
                new SizedText(applySuperscriptSpansOne("C3#/D3b"), 139.22),
                new SizedText(applySmallSpanOne("D3"), 147.50),
                new SizedText(applySuperscriptSpansOne("D3#/E3b"), 156.27),
                new SizedText(applySmallSpanOne("E3"), 165.56),
                new SizedText(applySmallSpanOne("F3"), 175.41),
                new SizedText(applySuperscriptSpansOne("F3#/G3b"), 185.84),
                new SizedText(applySmallSpanOne("G3"), 196.89),
                new SizedText(applySuperscriptSpansOne("G3#/A3b"), 208.60),
                new SizedText(applySmallSpanOne("A3"), 221.00),
                new SizedText(applySuperscriptSpansOne("A3#/B3b"), 234.14),
                new SizedText(applySmallSpanOne("B3"), 248.06),
                new SizedText(applySmallSpanOne("C4"), 262.81),
                new SizedText(applySuperscriptSpansOne("C4#/D4b"), 278.44),
                new SizedText(applySmallSpanOne("D4"), 295.00),
                new SizedText(applySuperscriptSpansOne("D4#/E4b"), 312.54),
                new SizedText(applySmallSpanOne("E4"), 331.13),
                new SizedText(applySmallSpanOne("F4"), 350.82),
                new SizedText(applySuperscriptSpansOne("F4#/G4b"), 371.68),
                new SizedText(applySmallSpanOne("G4"), 393.78),
                new SizedText(applySuperscriptSpansOne("G4#/A4b"), 417.19),
                new SizedText(applySmallSpanOne("A4"), 442.00),
                new SizedText(applySuperscriptSpansOne("A4#/B4b"), 468.28),
                new SizedText(applySmallSpanOne("B4"), 496.13),
                new SizedText(applySmallSpanOne("C5"), 525.63),
                new SizedText(applySuperscriptSpansOne("C5#/D5b"), 556.88),
                new SizedText(applySmallSpanOne("D5"), 590.00),
                new SizedText(applySuperscriptSpansOne("D5#/E5b"), 625.08),
                new SizedText(applySmallSpanOne("E5"), 662.25),
                new SizedText(applySmallSpanOne("F5"), 701.63),
                new SizedText(applySuperscriptSpansOne("F5#/G5b"), 743.35),
                new SizedText(applySmallSpanOne("G5"), 787.55),
                new SizedText(applySuperscriptSpansOne("G5#/A5b"), 834.38),
                new SizedText(applySmallSpanOne("A5"), 884.00),
                new SizedText(applySuperscriptSpansOne("A5#/B5b"), 936.57),
                new SizedText(applySmallSpanOne("B5"), 992.26),
                new SizedText(applySmallSpanOne("C6"), 1051.26),
                new SizedText(applySuperscriptSpansOne("C6#/D6b"), 1113.77),
                new SizedText(applySmallSpanOne("D6"), 1180.00),
                new SizedText(applySuperscriptSpansOne("D6#/E6b"), 1250.16),
                new SizedText(applySmallSpanOne("E6"), 1324.50),
                new SizedText(applySmallSpanOne("F6"), 1403.26),
                new SizedText(applySuperscriptSpansOne("F6#/G6b"), 1486.70),
                new SizedText(applySmallSpanOne("G6"), 1575.11),
                new SizedText(applySuperscriptSpansOne("G6#/A6b"), 1668.77),
                new SizedText(applySmallSpanOne("A6"), 1768.00),
                new SizedText(applySuperscriptSpansOne("A6#/B6b"), 1873.13),
                new SizedText(applySmallSpanOne("B6"), 1984.51),
                new SizedText(applySmallSpanOne("C7"), 2102.52),
                new SizedText(applySuperscriptSpansOne("C7#/D7b"), 2227.54),
                new SizedText(applySmallSpanOne("D7"), 2360.00),
                new SizedText(applySuperscriptSpansOne("D7#/E7b"), 2500.33),
                new SizedText(applySmallSpanOne("E7"), 2649.01),
                new SizedText(applySmallSpanOne("F7"), 2806.52),
                new SizedText(applySuperscriptSpansOne("F7#/G7b"), 2973.41),
                new SizedText(applySmallSpanOne("G7"), 3150.22),
                new SizedText(applySuperscriptSpansOne("G7#/A7b"), 3337.54),
                new SizedText(applySmallSpanOne("A7"), 3536.00),
                new SizedText(applySuperscriptSpansOne("A7#/B7b"), 3746.26),
                new SizedText(applySmallSpanOne("B7"), 3969.03),
                new SizedText(applySmallSpanOne("C8"), 4205.03),
                new SizedText(applySuperscriptSpansOne("C8#/D8b"), 4455.08),
                new SizedText(applySmallSpanOne("D8"), 4719.99),
                new SizedText(applySuperscriptSpansOne("D8#/E8b"), 5000.66),
                new SizedText(applySmallSpanOne("E8"), 5298.01),
                new SizedText(applySmallSpanOne("F8"), 5613.05),
                new SizedText(applySuperscriptSpansOne("F8#/G8b"), 5946.82),
                new SizedText(applySmallSpanOne("G8"), 6300.44),
                new SizedText(applySuperscriptSpansOne("G8#/A8b"), 6675.08),
                new SizedText(applySmallSpanOne("A8"), 7072.00),
                new SizedText(applySuperscriptSpansOne("A8#/B8b"), 7492.52),
                new SizedText(applySmallSpanOne("B8"), 7938.05),
                new SizedText(applySmallSpanOne("C9"), 8410.07),
                new SizedText(applySuperscriptSpansOne("C9#/D9b"), 8910.16),
                new SizedText(applySmallSpanOne("D9"), 9439.98),
                new SizedText(applySuperscriptSpansOne("D9#/E9b"), 10001.31),
                new SizedText(applySmallSpanOne("E9"), 10596.03),
                new SizedText(applySmallSpanOne("F9"), 11226.10),
                new SizedText(applySuperscriptSpansOne("F9#/G9b"), 11893.64),
                new SizedText(applySmallSpanOne("G9"), 12600.88),
                new SizedText(applySuperscriptSpansOne("G9#/A9b"), 13350.16),
                new SizedText(applySmallSpanOne("A9"), 14144.00),
                new SizedText(applySuperscriptSpansOne("A9#/B9b"), 14985.05),
                new SizedText(applySmallSpanOne("B9"), 15876.10),
                new SizedText(applySmallSpanTwo("C10"), 16820.14),
                new SizedText(applySuperscriptSpansTwo("C10#/D10b"), 17820.31),
                new SizedText(applySmallSpanTwo("D10"), 18879.97),
                new SizedText(applySuperscriptSpansTwo("D10#/E10b"), 20002.63),
                new SizedText(applySmallSpanTwo("E10"), 21192.05)

        ));
    }

    /**
     * The 444.00 Hz table, in which each C falls on a round value: C1 33.00, C2 66.00, C3 132.00,
     * C4 264.00, each the double of the one before. A4 is 444.00 and A4#/B4b is 444.00 × 1.0595 ≈
     * 470.40. It runs from C0 at 16.50 Hz to E10 at 21287.94 Hz.
     */
    public void loadTuning444() {
        // Same in-place refill as the other loaders. filteredNotes is not touched here and changes
        // only on the next key tap.
        notes.clear();
        // The 125 entries follow the shared pattern: ten octaves of 12 entries, then C10,
        // C10#/D10b, D10, D10#/E10b and E10.
        notes.addAll(Arrays.asList(
                new SizedText(applySmallSpanOne("C0"), 16.50),
                new SizedText(applySuperscriptSpansOne("C0#/D0b"), 17.48),
                new SizedText(applySmallSpanOne("D0"), 18.52),
                new SizedText(applySuperscriptSpansOne("D0#/E0b"), 19.62),
                new SizedText(applySmallSpanOne("E0"), 20.79),
                new SizedText(applySmallSpanOne("F0"), 22.03),
                new SizedText(applySuperscriptSpansOne("F0#/G0b"), 23.33),
                new SizedText(applySmallSpanOne("G0"), 24.72),
                new SizedText(applySuperscriptSpansOne("G0#/A0b"), 26.19),
                new SizedText(applySmallSpanOne("A0"), 27.75),
                new SizedText(applySuperscriptSpansOne("A0#/B0b"), 29.40),
                new SizedText(applySmallSpanOne("B0"), 31.15),
                new SizedText(applySmallSpanOne("C1"), 33.00),
                new SizedText(applySuperscriptSpansOne("C1#/D1b"), 34.96),
                new SizedText(applySmallSpanOne("D1"), 37.04),
                new SizedText(applySuperscriptSpansOne("D1#/E1b"), 39.24),
                new SizedText(applySmallSpanOne("E1"), 41.58),
                new SizedText(applySmallSpanOne("F1"), 44.05),
                new SizedText(applySuperscriptSpansOne("F1#/G1b"), 46.67),
                new SizedText(applySmallSpanOne("G1"), 49.44),
                new SizedText(applySuperscriptSpansOne("G1#/A1b"), 52.39),
                new SizedText(applySmallSpanOne("A1"), 55.50),
                new SizedText(applySuperscriptSpansOne("A1#/B1b"), 58.80),
                new SizedText(applySmallSpanOne("B1"), 62.30),
                new SizedText(applySmallSpanOne("C2"), 66.00),
                new SizedText(applySuperscriptSpansOne("C2#/D2b"), 69.93),
                new SizedText(applySmallSpanOne("D2"), 74.08),
                new SizedText(applySuperscriptSpansOne("D2#/E2b"), 78.49),
                new SizedText(applySmallSpanOne("E2"), 83.16),
                new SizedText(applySmallSpanOne("F2"), 88.10),
                new SizedText(applySuperscriptSpansOne("F2#/G2b"), 93.34),
                new SizedText(applySmallSpanOne("G2"), 98.89),
                new SizedText(applySuperscriptSpansOne("G2#/A2b"), 104.77),
                new SizedText(applySmallSpanOne("A2"), 111.00),
                new SizedText(applySuperscriptSpansOne("A2#/B2b"), 117.60),
                new SizedText(applySmallSpanOne("B2"), 124.59),
                new SizedText(applySmallSpanOne("C3"), 132.00),
                new SizedText(applySuperscriptSpansOne("C3#/D3b"), 139.85),
                new SizedText(applySmallSpanOne("D3"), 148.17),
                new SizedText(applySuperscriptSpansOne("D3#/E3b"), 156.98),
                new SizedText(applySmallSpanOne("E3"), 166.31),
                new SizedText(applySmallSpanOne("F3"), 176.20),
                new SizedText(applySuperscriptSpansOne("F3#/G3b"), 186.68),
                new SizedText(applySmallSpanOne("G3"), 197.78),
                new SizedText(applySuperscriptSpansOne("G3#/A3b"), 209.54),
                new SizedText(applySmallSpanOne("A3"), 222.00),
                new SizedText(applySuperscriptSpansOne("A3#/B3b"), 235.20),
                new SizedText(applySmallSpanOne("B3"), 249.19),
                new SizedText(applySmallSpanOne("C4"), 264.00),
                new SizedText(applySuperscriptSpansOne("C4#/D4b"), 279.70),
                new SizedText(applySmallSpanOne("D4"), 296.33),
                new SizedText(applySuperscriptSpansOne("D4#/E4b"), 313.96),
                new SizedText(applySmallSpanOne("E4"), 332.62),
                new SizedText(applySmallSpanOne("F4"), 352.40),
                new SizedText(applySuperscriptSpansOne("F4#/G4b"), 373.36),
                new SizedText(applySmallSpanOne("G4"), 395.56),
                new SizedText(applySuperscriptSpansOne("G4#/A4b"), 419.08),
                new SizedText(applySmallSpanOne("A4"), 444.00),
                new SizedText(applySuperscriptSpansOne("A4#/B4b"), 470.40),
                new SizedText(applySmallSpanOne("B4"), 498.37),
                new SizedText(applySmallSpanOne("C5"), 528.01),
                new SizedText(applySuperscriptSpansOne("C5#/D5b"), 559.40),
                new SizedText(applySmallSpanOne("D5"), 592.67),
                new SizedText(applySuperscriptSpansOne("D5#/E5b"), 627.91),
                new SizedText(applySmallSpanOne("E5"), 665.25),
                new SizedText(applySmallSpanOne("F5"), 704.81),
                new SizedText(applySuperscriptSpansOne("F5#/G5b"), 746.72),
                new SizedText(applySmallSpanOne("G5"), 791.12),
                new SizedText(applySuperscriptSpansOne("G5#/A5b"), 838.16),
                new SizedText(applySmallSpanOne("A5"), 888.00),
                new SizedText(applySuperscriptSpansOne("A5#/B5b"), 940.80),
                new SizedText(applySmallSpanOne("B5"), 996.75),
                new SizedText(applySmallSpanOne("C6"), 1056.02),
                new SizedText(applySuperscriptSpansOne("C6#/D6b"), 1118.81),
                new SizedText(applySmallSpanOne("D6"), 1185.34),
                new SizedText(applySuperscriptSpansOne("D6#/E6b"), 1255.82),
                new SizedText(applySmallSpanOne("E6"), 1330.50),
                new SizedText(applySmallSpanOne("F6"), 1409.61),
                new SizedText(applySuperscriptSpansOne("F6#/G6b"), 1493.43),
                new SizedText(applySmallSpanOne("G6"), 1582.24),
                new SizedText(applySuperscriptSpansOne("G6#/A6b"), 1676.32),
                new SizedText(applySmallSpanOne("A6"), 1776.00),
                new SizedText(applySuperscriptSpansOne("A6#/B6b"), 1881.61),
                new SizedText(applySmallSpanOne("B6"), 1993.49),
                new SizedText(applySmallSpanOne("C7"), 2112.03),
                new SizedText(applySuperscriptSpansOne("C7#/D7b"), 2237.62),
                new SizedText(applySmallSpanOne("D7"), 2370.67),
                new SizedText(applySuperscriptSpansOne("D7#/E7b"), 2511.64),
                new SizedText(applySmallSpanOne("E7"), 2660.99),
                new SizedText(applySmallSpanOne("F7"), 2819.22),
                new SizedText(applySuperscriptSpansOne("F7#/G7b"), 2986.86),
                new SizedText(applySmallSpanOne("G7"), 3164.47),
                new SizedText(applySuperscriptSpansOne("G7#/A7b"), 3352.64),
                new SizedText(applySmallSpanOne("A7"), 3552.00),
                new SizedText(applySuperscriptSpansOne("A7#/B7b"), 3763.21),
                new SizedText(applySmallSpanOne("B7"), 3986.99),
                new SizedText(applySmallSpanOne("C8"), 4224.06),
                new SizedText(applySuperscriptSpansOne("C8#/D8b"), 4475.24),
                new SizedText(applySmallSpanOne("D8"), 4741.35),
                new SizedText(applySuperscriptSpansOne("D8#/E8b"), 5023.29),
                new SizedText(applySmallSpanOne("E8"), 5321.99),
                new SizedText(applySmallSpanOne("F8"), 5638.45),
                new SizedText(applySuperscriptSpansOne("F8#/G8b"), 5973.73),
                new SizedText(applySmallSpanOne("G8"), 6328.94),
                new SizedText(applySuperscriptSpansOne("G8#/A8b"), 6705.28),
                new SizedText(applySmallSpanOne("A8"), 7104.00),
                new SizedText(applySuperscriptSpansOne("A8#/B8b"), 7526.43),
                new SizedText(applySmallSpanOne("B8"), 7973.97),
                new SizedText(applySmallSpanOne("C9"), 8448.13),
                new SizedText(applySuperscriptSpansOne("C9#/D9b"), 8950.47),
                new SizedText(applySmallSpanOne("D9"), 9482.70),
                new SizedText(applySuperscriptSpansOne("D9#/E9b"), 10046.57),
                new SizedText(applySmallSpanOne("E9"), 10643.97),
                new SizedText(applySmallSpanOne("F9"), 11276.89),
                new SizedText(applySuperscriptSpansOne("F9#/G9b"), 11947.45),
                new SizedText(applySmallSpanOne("G9"), 12657.90),
                new SizedText(applySuperscriptSpansOne("G9#/A9b"), 13410.57),
                new SizedText(applySmallSpanOne("A9"), 14208.00),
                new SizedText(applySuperscriptSpansOne("A9#/B9b"), 15052.85),
                new SizedText(applySmallSpanOne("B9"), 15947.94),
                new SizedText(applySmallSpanTwo("C10"), 16896.25),
                new SizedText(applySuperscriptSpansTwo("C10#/D10b"), 17900.95),
                new SizedText(applySmallSpanTwo("D10"), 18965.40),
                new SizedText(applySuperscriptSpansTwo("D10#/E10b"), 20093.14),
                new SizedText(applySmallSpanTwo("E10"), 21287.94)

        ));
    }

    /**
     * The 446.00 Hz table, with the highest pitches of the seven: C0 is 16.57 Hz and E10 is
     * 21383.83 Hz. A9 is 446 × 32 = 14272.00, F3 is 177.00, and A4#/B4b is 446.00 × 1.0595 ≈
     * 472.52.
     */
    public void loadTuning446() {
        // Clears the previous tuning before refilling, as every loader does, so notes never holds
        // entries from two tuning tables at once.
        notes.clear();
        // The last entries, from C10 upward, use the "Two" helpers, as in every table, because
        // their octave number has two digits.
        notes.addAll(Arrays.asList(
                new SizedText(applySmallSpanOne("C0"), 16.57),
                new SizedText(applySuperscriptSpansOne("C0#/D0b"), 17.56),
                new SizedText(applySmallSpanOne("D0"), 18.60),
                new SizedText(applySuperscriptSpansOne("D0#/E0b"), 19.71),
                new SizedText(applySmallSpanOne("E0"), 20.88),
                new SizedText(applySmallSpanOne("F0"), 22.12),
                new SizedText(applySuperscriptSpansOne("F0#/G0b"), 23.44),
                new SizedText(applySmallSpanOne("G0"), 24.83),
                new SizedText(applySuperscriptSpansOne("G0#/A0b"), 26.31),
                new SizedText(applySmallSpanOne("A0"), 27.88),
                new SizedText(applySuperscriptSpansOne("A0#/B0b"), 29.53),
                new SizedText(applySmallSpanOne("B0"), 31.29),
                new SizedText(applySmallSpanOne("C1"), 33.15),
                new SizedText(applySuperscriptSpansOne("C1#/D1b"), 35.12),
                new SizedText(applySmallSpanOne("D1"), 37.21),
                new SizedText(applySuperscriptSpansOne("D1#/E1b"), 39.42),
                new SizedText(applySmallSpanOne("E1"), 41.77),
                new SizedText(applySmallSpanOne("F1"), 44.25),
                new SizedText(applySuperscriptSpansOne("F1#/G1b"), 46.88),
                new SizedText(applySmallSpanOne("G1"), 49.67),
                new SizedText(applySuperscriptSpansOne("G1#/A1b"), 52.62),
                new SizedText(applySmallSpanOne("A1"), 55.75),
                new SizedText(applySuperscriptSpansOne("A1#/B1b"), 59.07),
                new SizedText(applySmallSpanOne("B1"), 62.58),
                new SizedText(applySmallSpanOne("C2"), 66.30),
                new SizedText(applySuperscriptSpansOne("C2#/D2b"), 70.24),
                new SizedText(applySmallSpanOne("D2"), 74.42),
                new SizedText(applySuperscriptSpansOne("D2#/E2b"), 78.84),
                new SizedText(applySmallSpanOne("E2"), 83.53),
                new SizedText(applySmallSpanOne("F2"), 88.50),
                new SizedText(applySuperscriptSpansOne("F2#/G2b"), 93.76),
                new SizedText(applySmallSpanOne("G2"), 99.34),
                new SizedText(applySuperscriptSpansOne("G2#/A2b"), 105.24),
                new SizedText(applySmallSpanOne("A2"), 111.50),
                new SizedText(applySuperscriptSpansOne("A2#/B2b"), 118.13),
                new SizedText(applySmallSpanOne("B2"), 125.15),
                new SizedText(applySmallSpanOne("C3"), 132.60),
                new SizedText(applySuperscriptSpansOne("C3#/D3b"), 140.48),
                new SizedText(applySmallSpanOne("D3"), 148.83),
                new SizedText(applySuperscriptSpansOne("D3#/E3b"), 157.68),
                new SizedText(applySmallSpanOne("E3"), 167.06),
                new SizedText(applySmallSpanOne("F3"), 177.00),
                new SizedText(applySuperscriptSpansOne("F3#/G3b"), 187.52),
                new SizedText(applySmallSpanOne("G3"), 198.67),
                new SizedText(applySuperscriptSpansOne("G3#/A3b"), 210.48),
                new SizedText(applySmallSpanOne("A3"), 223.00),
                new SizedText(applySuperscriptSpansOne("A3#/B3b"), 236.26),
                new SizedText(applySmallSpanOne("B3"), 250.31),
                new SizedText(applySmallSpanOne("C4"), 265.19),
                new SizedText(applySuperscriptSpansOne("C4#/D4b"), 280.96),
                new SizedText(applySmallSpanOne("D4"), 297.67),
                new SizedText(applySuperscriptSpansOne("D4#/E4b"), 315.37),
                new SizedText(applySmallSpanOne("E4"), 334.12),
                new SizedText(applySmallSpanOne("F4"), 353.99),
                new SizedText(applySuperscriptSpansOne("F4#/G4b"), 375.04),
                new SizedText(applySmallSpanOne("G4"), 397.34),
                new SizedText(applySuperscriptSpansOne("G4#/A4b"), 420.97),
                new SizedText(applySmallSpanOne("A4"), 446.00),
                new SizedText(applySuperscriptSpansOne("A4#/B4b"), 472.52),
                new SizedText(applySmallSpanOne("B4"), 500.62),
                new SizedText(applySmallSpanOne("C5"), 530.39),
                new SizedText(applySuperscriptSpansOne("C5#/D5b"), 561.92),
                new SizedText(applySmallSpanOne("D5"), 595.34),
                new SizedText(applySuperscriptSpansOne("D5#/E5b"), 630.74),
                new SizedText(applySmallSpanOne("E5"), 668.24),
                new SizedText(applySmallSpanOne("F5"), 707.98),
                new SizedText(applySuperscriptSpansOne("F5#/G5b"), 750.08),
                new SizedText(applySmallSpanOne("G5"), 794.68),
                new SizedText(applySuperscriptSpansOne("G5#/A5b"), 841.94),
                new SizedText(applySmallSpanOne("A5"), 892.00),
                new SizedText(applySuperscriptSpansOne("A5#/B5b"), 945.04),
                new SizedText(applySmallSpanOne("B5"), 1001.24),
                new SizedText(applySmallSpanOne("C6"), 1060.77),
                new SizedText(applySuperscriptSpansOne("C6#/D6b"), 1123.85),
                new SizedText(applySmallSpanOne("D6"), 1190.68),
                new SizedText(applySuperscriptSpansOne("D6#/E6b"), 1261.48),
                new SizedText(applySmallSpanOne("E6"), 1336.49),
                new SizedText(applySmallSpanOne("F6"), 1415.96),
                new SizedText(applySuperscriptSpansOne("F6#/G6b"), 1500.16),
                new SizedText(applySmallSpanOne("G6"), 1589.36),
                new SizedText(applySuperscriptSpansOne("G6#/A6b"), 1683.87),
                new SizedText(applySmallSpanOne("A6"), 1784.00),
                new SizedText(applySuperscriptSpansOne("A6#/B6b"), 1890.08),
                new SizedText(applySmallSpanOne("B6"), 2002.47),
                new SizedText(applySmallSpanOne("C7"), 2121.54),
                new SizedText(applySuperscriptSpansOne("C7#/D7b"), 2247.70),
                new SizedText(applySmallSpanOne("D7"), 2381.35),
                new SizedText(applySuperscriptSpansOne("D7#/E7b"), 2522.96),
                new SizedText(applySmallSpanOne("E7"), 2672.98),
                new SizedText(applySmallSpanOne("F7"), 2831.92),
                new SizedText(applySuperscriptSpansOne("F7#/G7b"), 3000.32),
                new SizedText(applySmallSpanOne("G7"), 3178.73),
                new SizedText(applySuperscriptSpansOne("G7#/A7b"), 3367.74),
                new SizedText(applySmallSpanOne("A7"), 3568.00),
                new SizedText(applySuperscriptSpansOne("A7#/B7b"), 3780.16),
                new SizedText(applySmallSpanOne("B7"), 4004.95),
                new SizedText(applySmallSpanOne("C8"), 4243.09),
                new SizedText(applySuperscriptSpansOne("C8#/D8b"), 4495.40),
                new SizedText(applySmallSpanOne("D8"), 4762.71),
                new SizedText(applySuperscriptSpansOne("D8#/E8b"), 5045.91),
                new SizedText(applySmallSpanOne("E8"), 5345.96),
                new SizedText(applySmallSpanOne("F8"), 5663.85),
                new SizedText(applySuperscriptSpansOne("F8#/G8b"), 6000.64),
                new SizedText(applySmallSpanOne("G8"), 6357.45),
                new SizedText(applySuperscriptSpansOne("G8#/A8b"), 6735.49),
                new SizedText(applySmallSpanOne("A8"), 7136.00),
                new SizedText(applySuperscriptSpansOne("A8#/B8b"), 7560.33),
                new SizedText(applySmallSpanOne("B8"), 8009.89),
                new SizedText(applySmallSpanOne("C9"), 8486.18),
                new SizedText(applySuperscriptSpansOne("C9#/D9b"), 8990.79),
                new SizedText(applySmallSpanOne("D9"), 9525.41),
                new SizedText(applySuperscriptSpansOne("D9#/E9b"), 10091.82),
                new SizedText(applySmallSpanOne("E9"), 10691.92),
                new SizedText(applySmallSpanOne("F9"), 11327.69),
                new SizedText(applySuperscriptSpansOne("F9#/G9b"), 12001.27),
                new SizedText(applySmallSpanOne("G9"), 12714.91),
                new SizedText(applySuperscriptSpansOne("G9#/A9b"), 13470.97),
                new SizedText(applySmallSpanOne("A9"), 14272.00),
                new SizedText(applySuperscriptSpansOne("A9#/B9b"), 15120.66),
                new SizedText(applySmallSpanOne("B9"), 16019.77),
                new SizedText(applySmallSpanTwo("C10"), 16972.36),
                new SizedText(applySuperscriptSpansTwo("C10#/D10b"), 17981.58),
                new SizedText(applySmallSpanTwo("D10"), 19050.83),
                new SizedText(applySuperscriptSpansTwo("D10#/E10b"), 20183.65),
                new SizedText(applySmallSpanTwo("E10"), 21383.83)

        ));
    }
}
