/*
 * Runs three separate tone generators from one screen, each with its own play/stop button,
 * waveform button, step buttons, seek bar and frequency label. initViews builds the generators
 * from the saved frequency, volume and waveform and wires the buttons. onResume then fits each
 * slot's saved range onto its bar through updateSeekBar, and only after that registers the
 * fragment as the listener for all three bars. A bar's progress is an offset from its slot's range
 * start, so progress 0 means the from frequency. The step buttons only move a bar, and
 * onProgressChanged adds the range start back to feed the generator, save the value and rewrite
 * the label.
 */
package app.multi.oscillator;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.SeekBar;

import app.util.AppUtils;
import app.image.ImageLoader;
import app.main.BaseBindingFragment;
import app.generator.audio.ToneGenerator;
import app.generator.binding.TripleToneBaseBinding;

import java.util.Locale;

/**
 * The fragment itself is the listener for all three seek bars and tells them apart by view id in
 * onProgressChanged.
 */
public class MultiOscillatorFragment extends BaseBindingFragment<TripleToneBaseBinding> implements SeekBar.OnSeekBarChangeListener {
    /**
     * Created in initViews. onProgressChanged checks all three for null before using them, while
     * onPause, updateSeekBar and the click handlers use them directly.
     */
    public ToneGenerator oscillator1;
    public ToneGenerator oscillator2;
    public ToneGenerator oscillator3;
    /**
     * Waveform names as read from settings in initViews, with "sine" when nothing is stored for
     * the slot.
     */
    public String waveform1;
    public String waveform2;
    public String waveform3;
    /**
     * A true flag means the oscillator is stopped. A click while true starts it and clears the
     * flag, and a click while false stops it and sets the flag. onPause resets all three to true.
     */
    public boolean stopped1 = true, stopped2 = true, stopped3 = true;
    /**
     * Scratch label shared by onProgressChanged and updateSeekBar. Each call replaces it with the
     * text for the slot it just updated, so it only ever holds the latest slot's label.
     */
    public SpannableString frequencyLabel;

    @Override
    public int getLayoutId() {
        return com.torvaza.freqency.generator.R.layout.fragment_multi_oscillator;
    }

    @Override
    public void initViews() {
        // New generators are made on every initViews run, and every later handler acts on these
        // fields.
        this.oscillator1 = new ToneGenerator();
        this.oscillator2 = new ToneGenerator();
        this.oscillator3 = new ToneGenerator();
        // These saved frequencies are applied as they are; onResume's updateSeekBar then clamps
        // them into the range together with the bar and label.
        this.oscillator1.frequency = AppUtils.getLastFrequencySlot1();
        this.oscillator2.frequency = AppUtils.getLastFrequencySlot2();
        this.oscillator3.frequency = AppUtils.getLastFrequencySlot3();
        // The single saved volume is divided by 100 for each generator, so a saved 75 gives
        // amplitude 0.75 and all three start at the same level.
        this.oscillator1.amplitude = AppUtils.getLastVolume() / 100.0f;
        this.oscillator2.amplitude = AppUtils.getLastVolume() / 100.0f;
        this.oscillator3.amplitude = AppUtils.getLastVolume() / 100.0f;
        // A name that matches none of the three cases sets neither the icon nor the generator's
        // waveform index, so the generator keeps its own initial waveform.
        this.waveform1 = AppUtils.settings.getString("last_waveform_1", "sine");
        // Map the saved waveform name to its index: 0 sine, 1 square, 2 sawtooth
        switch (this.waveform1) {
            case "sine":
                ImageLoader.load(this, com.torvaza.freqency.generator.R.drawable.ic_sine_wave, this.binding.wave1);
                this.oscillator1.waveform = 0;
                break;
            case "square":
                ImageLoader.load(this, com.torvaza.freqency.generator.R.drawable.ic_square_wave, this.binding.wave1);
                this.oscillator1.waveform = 1;
                break;
            case "sawtooth":
                ImageLoader.load(this, com.torvaza.freqency.generator.R.drawable.ic_sawtooth_wave, this.binding.wave1);
                this.oscillator1.waveform = 2;
                break;
        }
        // Slot 2 repeats slot 1's lookup with its own settings key, icon view and generator.
        this.waveform2 = AppUtils.settings.getString("last_waveform_2", "sine");
        switch (this.waveform2) {
            case "sine":
                ImageLoader.load(this, com.torvaza.freqency.generator.R.drawable.ic_sine_wave, this.binding.wave2);
                this.oscillator2.waveform = 0;
                break;
            case "square":
                ImageLoader.load(this, com.torvaza.freqency.generator.R.drawable.ic_square_wave, this.binding.wave2);
                this.oscillator2.waveform = 1;
                break;
            case "sawtooth":
                ImageLoader.load(this, com.torvaza.freqency.generator.R.drawable.ic_sawtooth_wave, this.binding.wave2);
                this.oscillator2.waveform = 2;
                break;
        }
        // Slot 3 repeats the same lookup with its own key, icon view and generator.
        this.waveform3 = AppUtils.settings.getString("last_waveform_3", "sine");
        switch (this.waveform3) {
            case "sine":
                ImageLoader.load(this, com.torvaza.freqency.generator.R.drawable.ic_sine_wave, this.binding.wave3);
                this.oscillator3.waveform = 0;
                break;
            case "square":
                ImageLoader.load(this, com.torvaza.freqency.generator.R.drawable.ic_square_wave, this.binding.wave3);
                this.oscillator3.waveform = 1;
                break;
            case "sawtooth":
                ImageLoader.load(this, com.torvaza.freqency.generator.R.drawable.ic_sawtooth_wave, this.binding.wave3);
                this.oscillator3.waveform = 2;
                break;
        }
        // The icon is swapped first, then the generator is started or stopped, then the flag is
        // updated. After onPause every flag is true, so the first click after a pause starts the
        // generator.
        this.binding.playStop1.setOnClickListener(view -> {
            if (!this.stopped1) {
                this.binding.playStop1.setImageResource(com.torvaza.freqency.generator.R.drawable.ic_play);
                this.oscillator1.stop();
                this.stopped1 = true;
                return;
            }
            this.binding.playStop1.setImageResource(com.torvaza.freqency.generator.R.drawable.ic_stop_black_24dp);
            this.oscillator1.start();
            this.stopped1 = false;
        });
        // Step buttons only move the bar. SeekBar calls onProgressChanged when setProgress changes
        // the value, and that callback updates the generator, the saved value and the label. This
        // happens only once onResume has attached the listener, and nothing is called if the
        // clamped progress equals the current one.
        this.binding.lower1.setOnClickListener(view -> {
            decreaseFrequency(1);
        });
        this.binding.higher1.setOnClickListener(view -> {
            increaseFrequency(1);
        });
        // Cycles sine -> square -> sawtooth -> sine
        this.binding.wave1.setOnClickListener(view -> {
            // Reads the current waveform through AppUtils rather than waveform1, which is only set
            // in initViews. An unrecognized stored name falls to default, so the button then
            // does nothing.
            // Each case moves to the next shape and updates the icon, waveform and stored name
            // together, so the next click reads the new shape.
            switch (AppUtils.getLastWaveformSlot1()) {
                case "sine":
                    ImageLoader.load(this, com.torvaza.freqency.generator.R.drawable.ic_square_wave, this.binding.wave1);
                    this.oscillator1.waveform = 1;
                    AppUtils.setLastWaveformSlot1("square");
                    return;
                case "square":
                    ImageLoader.load(this, com.torvaza.freqency.generator.R.drawable.ic_sawtooth_wave, this.binding.wave1);
                    this.oscillator1.waveform = 2;
                    AppUtils.setLastWaveformSlot1("sawtooth");
                    return;
                case "sawtooth":
                    ImageLoader.load(this, com.torvaza.freqency.generator.R.drawable.ic_sine_wave, this.binding.wave1);
                    this.oscillator1.waveform = 0;
                    AppUtils.setLastWaveformSlot1("sine");
                    return;
                default:
                    return;
            }
        });
        // Same toggle as slot 1, using slot 2's button, generator and flag.
        this.binding.playStop2.setOnClickListener(view -> {
            if (!this.stopped2) {
                this.binding.playStop2.setImageResource(com.torvaza.freqency.generator.R.drawable.ic_play);
                this.oscillator2.stop();
                this.stopped2 = true;
                return;
            }
            this.binding.playStop2.setImageResource(com.torvaza.freqency.generator.R.drawable.ic_stop_black_24dp);
            this.oscillator2.start();
            this.stopped2 = false;
        });
        this.binding.lower2.setOnClickListener(view -> {
            decreaseFrequency(2);
        });
        this.binding.higher2.setOnClickListener(view -> {
            increaseFrequency(2);
        });
        // Same cycle as slot 1, reading and writing slot 2's stored name and updating generator 2.
        this.binding.wave2.setOnClickListener(view -> {
            switch (AppUtils.getLastWaveformSlot2()) {
                case "sine":
                    ImageLoader.load(this, com.torvaza.freqency.generator.R.drawable.ic_square_wave, this.binding.wave2);
                    this.oscillator2.waveform = 1;
                    AppUtils.setLastWaveformSlot2("square");
                    return;
                case "square":
                    ImageLoader.load(this, com.torvaza.freqency.generator.R.drawable.ic_sawtooth_wave, this.binding.wave2);
                    this.oscillator2.waveform = 2;
                    AppUtils.setLastWaveformSlot2("sawtooth");
                    return;
                case "sawtooth":
                    ImageLoader.load(this, com.torvaza.freqency.generator.R.drawable.ic_sine_wave, this.binding.wave2);
                    this.oscillator2.waveform = 0;
                    AppUtils.setLastWaveformSlot2("sine");
                    return;
                default:
                    return;
            }
        });
        // Same toggle as slot 1, using slot 3's button, generator and flag.
        this.binding.playStop3.setOnClickListener(view -> {
            if (!this.stopped3) {
                this.binding.playStop3.setImageResource(com.torvaza.freqency.generator.R.drawable.ic_play);
                this.oscillator3.stop();
                this.stopped3 = true;
                return;
            }
            this.binding.playStop3.setImageResource(com.torvaza.freqency.generator.R.drawable.ic_stop_black_24dp);
            this.oscillator3.start();
            this.stopped3 = false;
        });
        this.binding.lower3.setOnClickListener(view -> {
            decreaseFrequency(3);
        });
        this.binding.higher3.setOnClickListener(view -> {
            increaseFrequency(3);
        });
        // Same cycle as slot 1, reading and writing slot 3's stored name and updating generator 3.
        this.binding.wave3.setOnClickListener(view -> {
            switch (AppUtils.getLastWaveformSlot3()) {
                case "sine":
                    ImageLoader.load(this, com.torvaza.freqency.generator.R.drawable.ic_square_wave, this.binding.wave3);
                    this.oscillator3.waveform = 1;
                    AppUtils.setLastWaveformSlot3("square");
                    return;
                case "square":
                    ImageLoader.load(this, com.torvaza.freqency.generator.R.drawable.ic_sawtooth_wave, this.binding.wave3);
                    this.oscillator3.waveform = 2;
                    AppUtils.setLastWaveformSlot3("sawtooth");
                    return;
                case "sawtooth":
                    ImageLoader.load(this, com.torvaza.freqency.generator.R.drawable.ic_sine_wave, this.binding.wave3);
                    this.oscillator3.waveform = 0;
                    AppUtils.setLastWaveformSlot3("sine");
                    return;
                default:
                    return;
            }
        });
    }

    // Stops all oscillators and resets the play buttons
    @Override
    public void onPause() {
        // The icons, generators and flags are reset together. A flag left false would make the
        // next click take the stop branch while the icon shows play.
        super.onPause();
        this.binding.playStop1.setImageResource(com.torvaza.freqency.generator.R.drawable.ic_play);
        this.binding.playStop2.setImageResource(com.torvaza.freqency.generator.R.drawable.ic_play);
        this.binding.playStop3.setImageResource(com.torvaza.freqency.generator.R.drawable.ic_play);
        this.oscillator1.stop();
        this.oscillator2.stop();
        this.oscillator3.stop();
        this.stopped1 = true;
        this.stopped2 = true;
        this.stopped3 = true;
    }

    // Sets the title and applies the saved slider ranges to the seek bars
    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle("Multi-Oscillator");
        // Each slot's from and to values are read again on every resume, so a changed stored range
        // takes effect the next time the screen resumes.
        float sliderRangeToSlot1 = AppUtils.getSliderRangeToSlot1();
        float sliderRangeFromSlot1 = AppUtils.getSliderRangeFromSlot1();
        float sliderRangeToSlot2 = AppUtils.getSliderRangeToSlot2();
        float sliderRangeFromSlot2 = AppUtils.getSliderRangeFromSlot2();
        float sliderRangeToSlot3 = AppUtils.getSliderRangeToSlot3();
        float sliderRangeFromSlot3 = AppUtils.getSliderRangeFromSlot3();
        // updateSeekBar runs before the listeners are attached. On the first resume its
        // setProgress calls therefore do not reach onProgressChanged, and updateSeekBar sets the
        // generator frequency and label itself.
        updateSeekBar(1, sliderRangeFromSlot1, sliderRangeToSlot1);
        updateSeekBar(2, sliderRangeFromSlot2, sliderRangeToSlot2);
        updateSeekBar(3, sliderRangeFromSlot3, sliderRangeToSlot3);
        this.binding.frequencyBar1.setOnSeekBarChangeListener(this);
        this.binding.frequencyBar2.setOnSeekBarChangeListener(this);
        this.binding.frequencyBar3.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // One callback serves all three bars. The view id picks the slot, and an id matching none
        // of them changes nothing.
        int id = seekBar.getId();
        // Skips until initViews has created all three oscillators, so a progress change
        // arriving earlier is dropped rather than dereferencing null.
        if (this.oscillator1 != null && this.oscillator2 != null && this.oscillator3 != null) {
            if (id == com.torvaza.freqency.generator.R.id.frequencyBar1) {
                // Progress is added to the slot's range start, so from 20 and progress 420 give
                // 440. The sum is cast to int, which drops any fraction of from: from 20.5 and
                // progress 10 give 30.
                int frequency = (int) (progress + AppUtils.getSliderRangeFromSlot1());
                this.oscillator1.frequency = frequency;
                // The whole-number frequency is stored as a float under the slot's key. apply()
                // writes the preference asynchronously, so each drag step does not wait on
                // storage.
                AppUtils.settings.edit().putFloat("last_frequency_1", frequency).apply();
                // The label is the number with no decimals followed by " Hz". Both spans run from
                // 0 to the index of "H", which covers the digits and the space but not the unit.
                // For "440 Hz" that is indices 0 to 4, so only "440 " is colored white, and the
                // 1.0 size factor leaves its size unchanged.
                String label = String.format(Locale.getDefault(), "%1.0f", (float) frequency) + " Hz";
                this.frequencyLabel = new SpannableString(label);
                this.frequencyLabel.setSpan(new RelativeSizeSpan(1.0f), 0, label.lastIndexOf("H"), 0);
                this.frequencyLabel.setSpan(new ForegroundColorSpan(getResources().getColor(com.torvaza.freqency.generator.R.color.white)), 0, label.lastIndexOf("H"), 0);
                this.binding.frequency1.setText(this.frequencyLabel);
            } else if (id == com.torvaza.freqency.generator.R.id.frequencyBar2) {
                // Same mapping as slot 1, using slot 2's range start, settings key and label view.
                int frequency = (int) (progress + AppUtils.getSliderRangeFromSlot2());
                this.oscillator2.frequency = frequency;
                AppUtils.settings.edit().putFloat("last_frequency_2", frequency).apply();
                String label = String.format(Locale.getDefault(), "%1.0f", (float) frequency) + " Hz";
                this.frequencyLabel = new SpannableString(label);
                this.frequencyLabel.setSpan(new RelativeSizeSpan(1.0f), 0, label.lastIndexOf("H"), 0);
                this.frequencyLabel.setSpan(new ForegroundColorSpan(getResources().getColor(com.torvaza.freqency.generator.R.color.white)), 0, label.lastIndexOf("H"), 0);
                this.binding.frequency2.setText(this.frequencyLabel);
            } else if (id == com.torvaza.freqency.generator.R.id.frequencyBar3) {
                // Same mapping as slot 1, using slot 3's range start, settings key and label view.
                int frequency = (int) (progress + AppUtils.getSliderRangeFromSlot3());
                this.oscillator3.frequency = frequency;
                AppUtils.settings.edit().putFloat("last_frequency_3", frequency).apply();
                String label = String.format(Locale.getDefault(), "%1.0f", (float) frequency) + " Hz";
                this.frequencyLabel = new SpannableString(label);
                this.frequencyLabel.setSpan(new RelativeSizeSpan(1.0f), 0, label.lastIndexOf("H"), 0);
                this.frequencyLabel.setSpan(new ForegroundColorSpan(getResources().getColor(com.torvaza.freqency.generator.R.color.white)), 0, label.lastIndexOf("H"), 0);
                this.binding.frequency3.setText(this.frequencyLabel);
            }
        }
    }

    /**
     * Required by the listener interface. No start or end handling is needed, because each
     * progress change during a drag arrives through onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Moves a slot's bar down by the saved step, measured in Hz because progress is an offset from
     * the range start. A result below the start clamps to progress 0. Example: from 20, progress
     * 100 and step 2.5 give 117.5 Hz, an offset of 97.5, which becomes progress 97; progress 5
     * with step 10 gives 15, which is below 20, so progress becomes 0. Any oscillatorNumber other
     * than 1, 2 or 3 does nothing.
     */
    public final void decreaseFrequency(int oscillatorNumber) {
        // The step is read once per click and applies the same way to whichever slot is chosen.
        float step = AppUtils.getStep();
        if (oscillatorNumber == 1) {
            double progress = this.binding.frequencyBar1.getProgress();
            // The difference is truncated when set as progress.
            double newFrequency = (AppUtils.getSliderRangeFromSlot1() + progress) - step;
            if (newFrequency < AppUtils.getSliderRangeFromSlot1()) {
                this.binding.frequencyBar1.setProgress(0);
            } else {
                this.binding.frequencyBar1.setProgress((int) (newFrequency - AppUtils.getSliderRangeFromSlot1()));
            }
        } else if (oscillatorNumber == 2) {
            double progress = this.binding.frequencyBar2.getProgress();
            double newFrequency = (AppUtils.getSliderRangeFromSlot2() + progress) - step;
            if (newFrequency < AppUtils.getSliderRangeFromSlot2()) {
                this.binding.frequencyBar2.setProgress(0);
            } else {
                this.binding.frequencyBar2.setProgress((int) (newFrequency - AppUtils.getSliderRangeFromSlot2()));
            }
        } else if (oscillatorNumber == 3) {
            double progress = this.binding.frequencyBar3.getProgress();
            double newFrequency = (AppUtils.getSliderRangeFromSlot3() + progress) - step;
            if (newFrequency < AppUtils.getSliderRangeFromSlot3()) {
                this.binding.frequencyBar3.setProgress(0);
            } else {
                this.binding.frequencyBar3.setProgress((int) (newFrequency - AppUtils.getSliderRangeFromSlot3()));
            }
        }
    }

    /**
     * Mirror of decreaseFrequency, rounding the progress up and clamping at to instead of from;
     * the top progress to - from equals the max set in updateSeekBar. Example: from 20, to 2000,
     * progress 1975 and step 10 give 2005, which clamps to progress 1980.
     */
    public final void increaseFrequency(int oscillatorNumber) {
        float step = AppUtils.getStep();
        if (oscillatorNumber == 1) {
            double progress = this.binding.frequencyBar1.getProgress();
            double newFrequency = (AppUtils.getSliderRangeFromSlot1() + progress) + step;
            if (newFrequency > AppUtils.getSliderRangeToSlot1()) {
                this.binding.frequencyBar1.setProgress((int) (AppUtils.getSliderRangeToSlot1() - AppUtils.getSliderRangeFromSlot1()));
            } else {
                // Rounding up means a fractional step still moves the bar: progress 100 and step
                // 0.5 give an offset of 100.5, which becomes 101 instead of truncating back to
                // 100.
                this.binding.frequencyBar1.setProgress((int) Math.ceil(newFrequency - AppUtils.getSliderRangeFromSlot1()));
            }
        } else if (oscillatorNumber == 2) {
            double progress = this.binding.frequencyBar2.getProgress();
            double newFrequency = (AppUtils.getSliderRangeFromSlot2() + progress) + step;
            if (newFrequency > AppUtils.getSliderRangeToSlot2()) {
                this.binding.frequencyBar2.setProgress((int) (AppUtils.getSliderRangeToSlot2() - AppUtils.getSliderRangeFromSlot2()));
            } else {
                this.binding.frequencyBar2.setProgress((int) Math.ceil(newFrequency - AppUtils.getSliderRangeFromSlot2()));
            }
        } else if (oscillatorNumber == 3) {
            double progress = this.binding.frequencyBar3.getProgress();
            double newFrequency = (AppUtils.getSliderRangeFromSlot3() + progress) + step;
            if (newFrequency > AppUtils.getSliderRangeToSlot3()) {
                this.binding.frequencyBar3.setProgress((int) (AppUtils.getSliderRangeToSlot3() - AppUtils.getSliderRangeFromSlot3()));
            } else {
                this.binding.frequencyBar3.setProgress((int) Math.ceil(newFrequency - AppUtils.getSliderRangeFromSlot3()));
            }
        }
    }

    /**
     * Clamps the saved frequency into [from, to], shows it on the bar and label, and gives the
     * oscillator that frequency. Example: from
     * 20, to 1000 and a saved 1500 give 1000, bar max 980, progress 980, label "1000 Hz"; a
     * saved 5 gives 20 and progress 0.
     */
    public final void updateSeekBar(int oscillatorNumber, float from, float to) {
        float clampedFrequency;
        if (oscillatorNumber == 1) {
            // A value above to becomes to. Otherwise Math.max raises anything below from up to
            // from, and a value inside the range passes through unchanged, so 440 with a range of
            // 20 to 1000 stays 440.
            if (AppUtils.getLastFrequencySlot1() > to) {
                clampedFrequency = to;
            } else {
                clampedFrequency = Math.max(AppUtils.getLastFrequencySlot1(), from);
            }
            // The max is set before the progress because SeekBar limits progress to its current
            // max, and the other order could cut the new progress down to the old max. The int
            // cast drops any fraction of the span, so from 20 and to 1000.5 give max 980.
            this.binding.frequencyBar1.setMax((int) (to - from));
            this.binding.frequencyBar1.setProgress((int) (clampedFrequency - from));
            // This runs after setProgress, so the clamped float is what the generator keeps, even
            // when that setProgress triggered onProgressChanged and its whole-number frequency.
            this.oscillator1.frequency = clampedFrequency;
            // The display rounds to a whole number: a saved 440.6 shows as "441 Hz" while the
            // generator gets 440.6. The spans color only the number and its trailing space, as in
            // onProgressChanged.
            String label = String.format(Locale.getDefault(), "%1.0f", clampedFrequency) + " Hz";
            this.frequencyLabel = new SpannableString(label);
            this.frequencyLabel.setSpan(new RelativeSizeSpan(1.0f), 0, label.lastIndexOf("H"), 0);
            this.frequencyLabel.setSpan(new ForegroundColorSpan(getResources().getColor(com.torvaza.freqency.generator.R.color.white)), 0, label.lastIndexOf("H"), 0);
            this.binding.frequency1.setText(this.frequencyLabel);
        } else if (oscillatorNumber == 2) {
            // Slot 2 follows the same clamp, max-then-progress order, generator update and label
            // with its own saved frequency, bar and label view.
            if (AppUtils.getLastFrequencySlot2() > to) {
                clampedFrequency = to;
            } else {
                clampedFrequency = Math.max(AppUtils.getLastFrequencySlot2(), from);
            }
            this.binding.frequencyBar2.setMax((int) (to - from));
            this.binding.frequencyBar2.setProgress((int) (clampedFrequency - from));
            this.oscillator2.frequency = clampedFrequency;
            String label = String.format(Locale.getDefault(), "%1.0f", clampedFrequency) + " Hz";
            this.frequencyLabel = new SpannableString(label);
            this.frequencyLabel.setSpan(new RelativeSizeSpan(1.0f), 0, label.lastIndexOf("H"), 0);
            this.frequencyLabel.setSpan(new ForegroundColorSpan(getResources().getColor(com.torvaza.freqency.generator.R.color.white)), 0, label.lastIndexOf("H"), 0);
            this.binding.frequency2.setText(this.frequencyLabel);
        } else if (oscillatorNumber == 3) {
            // Slot 3 follows the same steps with its own saved frequency, bar, generator and label
            // view.
            if (AppUtils.getLastFrequencySlot3() > to) {
                clampedFrequency = to;
            } else {
                clampedFrequency = Math.max(AppUtils.getLastFrequencySlot3(), from);
            }
            this.binding.frequencyBar3.setMax((int) (to - from));
            this.binding.frequencyBar3.setProgress((int) (clampedFrequency - from));
            this.oscillator3.frequency = clampedFrequency;
            String label = String.format(Locale.getDefault(), "%1.0f", clampedFrequency) + " Hz";
            this.frequencyLabel = new SpannableString(label);
            this.frequencyLabel.setSpan(new RelativeSizeSpan(1.0f), 0, label.lastIndexOf("H"), 0);
            this.frequencyLabel.setSpan(new ForegroundColorSpan(getResources().getColor(com.torvaza.freqency.generator.R.color.white)), 0, label.lastIndexOf("H"), 0);
            this.binding.frequency3.setText(this.frequencyLabel);
        }
    }
}
