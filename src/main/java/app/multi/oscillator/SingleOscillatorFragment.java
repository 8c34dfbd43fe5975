/*
 * Drives one tone generator from an on-screen frequency slider, a volume slider that hides itself,
 * a play/stop button and a button that cycles the waveform. Frequency is kept on the bar as an
 * offset from the range start, so progress 0 is the lowest frequency and progress at max is the
 * highest. Once onResume has set the listener, each bar change reaches onProgressChanged, which
 * sets the tone, saves the value and redraws the label. initViews builds the ToneGenerator and
 * wires the buttons, onResume reloads range, frequency and volume, and onPause stops playback. Two
 * options-menu dialogs validate and save a new range or step, which the arrow buttons and
 * updateFrequencyBar then read.
 */
package app.multi.oscillator;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.DigitsKeyListener;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvaza.freqency.generator.R;

import app.main.BaseBindingFragment;
import app.util.AppUtils;
import app.generator.audio.ToneGenerator;
import app.generator.binding.SineBaseBinding;
import app.text.filter.DecimalInputFilter;
import app.text.filter.TextSpanUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Listens to both the frequency bar and the volume bar and tells them apart by view id.
 */
public class SingleOscillatorFragment extends BaseBindingFragment<SineBaseBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * Set once in initViews from the stored waveform; the waveform click handler reads the stored
     * value from AppUtils rather than this field.
     */
    public String waveform;
    public ToneGenerator tonePlayer;
    /**
     * Starts true, which matches the play icon that is shown before anything is started.
     */
    public boolean stopped = true;
    public Handler handler;
    public Spannable frequencyText;
    /**
     * Posted with a delay by scheduleHide and cancelled while the volume bar is being dragged.
     */
    public Runnable hideSeekBarTask = () -> binding.volumeBar.setVisibility(View.GONE);


    @Override
    public void onPause() {
        super.onPause();
        // Playback is stopped and the icon reset so that the button and the flag agree when the
        // fragment returns; onResume does not restart the tone.
        binding.playStop.setImageResource(R.drawable.ic_play);
        tonePlayer.stop();
        stopped = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle("Single-Oscillator");
        // Range, frequency and volume are reloaded on every resume, so values changed elsewhere
        // while paused are picked up.
        float sliderRangeTo = AppUtils.getSliderRangeTo();
        float sliderRangeFrom = AppUtils.getSliderRangeFromSlot0();
        // below are functions to update the seekBar progress and range
        // based on the new slider range values
        updateFrequencyBar(sliderRangeFrom, sliderRangeTo);
        updateRangeLabels(sliderRangeFrom, sliderRangeTo);
        // The listener is attached only after updateFrequencyBar has moved the bar, so that first
        // setProgress does not go through onProgressChanged.
        binding.frequencyBar.setOnSeekBarChangeListener(this);
        // A stored volume of 75 gives an amplitude of 0.75.
        tonePlayer.amplitude = AppUtils.getLastVolume() / 100f;
        String strVolume = String.format(Locale.getDefault(), "%1.0f", (float) AppUtils.getLastVolume()) + "%";
        binding.volumeTxt.setText(strVolume);
        // The volume bar's listener is already set in initViews, so this can fire
        // onProgressChanged, which writes the same amplitude and saves the volume again.
        binding.volumeBar.setProgress(AppUtils.getLastVolume());

    }


    @Override
    public void initViews() {
        setHasOptionsMenu(true);
        handler = new Handler();
        // Must be created before onProgressChanged can do anything, since that method returns
        // early while tonePlayer is null.
        tonePlayer = new ToneGenerator();
        waveform = AppUtils.getLastWaveform();
        // The stored name is mapped to the generator's numeric code: sine 0, square 1, sawtooth 2.
        // A name that matches no case leaves the icon and the generator's default waveform
        // unchanged.
        switch (waveform) {
            case "sine":
                binding.sine.setImageDrawable(getResources().getDrawable(R.drawable.ic_sine_wave));
                tonePlayer.waveform = 0;
                break;
            case "square":
                binding.sine.setImageDrawable(getResources().getDrawable(R.drawable.ic_square_wave));
                tonePlayer.waveform = 1;
                break;
            case "sawtooth":
                binding.sine.setImageDrawable(getResources().getDrawable(R.drawable.ic_sawtooth_wave));
                tonePlayer.waveform = 2;
                break;
        }

        // set the maximum value for the volume bar
        binding.volumeBar.setMax(100);

        // set a seek bar change listener for the volume bar
        binding.volumeBar.setOnSeekBarChangeListener(this);
        // Toggles on the stopped flag, so the icon, the generator and the flag change together in
        // both branches.
        binding.playStop.setOnClickListener(view -> {
            if (!stopped) {
                binding.playStop.setImageResource(R.drawable.ic_play);
                tonePlayer.stop();
                stopped = true;
            } else {
                binding.playStop.setImageResource(R.drawable.ic_stop_black_24dp);
                tonePlayer.start();
                stopped = false;
            }
        });
        binding.lower.setOnClickListener(view ->
                decreaseFrequency()
        );


        binding.higher.setOnClickListener(view -> increaseFrequency());

        // Each tap advances sine to square to sawtooth and back to sine, and it saves the new name
        // so the next tap and the next initViews start from it.
        binding.sine.setOnClickListener(view -> {
            switch (AppUtils.getLastWaveform()) {
                case "sine":
                    binding.sine.setImageDrawable(getResources().getDrawable(R.drawable.ic_square_wave));
                    tonePlayer.waveform = 1;
                    AppUtils.setLastWaveform("square");
                    break;
                case "square":
                    binding.sine.setImageDrawable(getResources().getDrawable(R.drawable.ic_sawtooth_wave));
                    tonePlayer.waveform = 2;
                    AppUtils.setLastWaveform("sawtooth");

                    break;
                case "sawtooth":
                    binding.sine.setImageDrawable(getResources().getDrawable(R.drawable.ic_sine_wave));
                    tonePlayer.waveform = 0;
                    AppUtils.setLastWaveform("sine");
                    break;
            }
        });

        binding.volumeButton.setOnClickListener(view -> {
            // Each tap queues another delayed hide; all pending hides are dropped together when a
            // drag on the volume bar starts.
            binding.volumeBar.setVisibility(View.VISIBLE);
            scheduleHide();
        });
    }

    public final void decreaseFrequency() {
        double progress = binding.frequencyBar.getProgress();
        // The current frequency is rebuilt from the bar. The step is a
        // float but progress is an int, so fractional steps truncate: start 20, progress 100 and
        // step 0.5 give 119.5, then progress 99, which is 119 Hz.
        double currentFrequency = progress + AppUtils.getSliderRangeFromSlot0();
        double newFrequency = currentFrequency - AppUtils.getStep(); // Decrease by the configured step

        if (newFrequency < AppUtils.getSliderRangeFromSlot0()) {
            // Reach the left end of the slider
            binding.frequencyBar.setProgress(0);
        } else {
            // The cast truncates toward zero. With a start of 20, progress 50 and step 10, the new
            // frequency is 60 and the progress is 40; when the result would go below the start,
            // the bar is pinned to 0.
            int newProgress = (int) (newFrequency - AppUtils.getSliderRangeFromSlot0());
            binding.frequencyBar.setProgress(newProgress);
        }
    }

    public final void increaseFrequency() {
        double progress = binding.frequencyBar.getProgress();
        double currentFrequency = progress + AppUtils.getSliderRangeFromSlot0();
        double newFrequency = currentFrequency + AppUtils.getStep(); // Increase by the configured step

        // With range 20..2000, progress 1975 and step 10, the new frequency is 2005, which is past
        // the end, so the bar is set to its maximum progress of 1980.
        if (newFrequency > AppUtils.getSliderRangeTo()) {
            // Reach the right end of the slider
            binding.frequencyBar.setProgress((int) (AppUtils.getSliderRangeTo() - AppUtils.getSliderRangeFromSlot0()));
        } else {
            // rounded up, so a step below 1 still moves the bar one notch
            int newProgress = (int) Math.ceil(newFrequency - AppUtils.getSliderRangeFromSlot0());
            binding.frequencyBar.setProgress(newProgress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == binding.volumeBar.getId()) {
            // removeCallbacks drops every pending posting of the task, including those queued by
            // repeated volume-button taps, so the bar stays visible while the user drags it.
            handler.removeCallbacks(hideSeekBarTask); // Remove the hide task when user starts interacting
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == binding.volumeBar.getId()) {
            // Hiding restarts from the end of the drag, so the bar disappears 2200 ms after the
            // user lets go.
            scheduleHide(); // Schedule the hide task when user stops interacting
        }
    }

    public final void scheduleHide() {
        // Schedule the hide task after a delay
        handler.postDelayed(hideSeekBarTask, 2200L);
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        int id = seekBar.getId();
        // verify if the tone generator is already constructed
        if (tonePlayer == null) {
            return;
        }
        // checks the id of the seek bar
        // that had its progress changed.
        if (id == R.id.frequencyBar) {
            // The cast drops any fraction of the range start: a start of 19.75 with progress 10
            // gives a tone of 29 Hz.
            int frequency = (int) (AppUtils.getSliderRangeFromSlot0() + progress);
            tonePlayer.frequency = frequency;
            String strFrequency = String.format(Locale.getDefault(), "%1.0f", (float) frequency) + "\nHz\n\n";
            // This writes directly to the shared settings under the key that updateFrequencyBar
            // reads back through AppUtils.getLastFrequency, so the next resume restores this
            // frequency.
            AppUtils.settings.edit().putFloat("last_frequency", frequency).apply();
            frequencyText = new SpannableString(strFrequency);
            // lastIndexOf("H") ends the span just before "Hz". For 440 the text is "440\nHz\n\n",
            // the index is 4, and only the digits and their newline are doubled in size and
            // coloured white.
            frequencyText.setSpan(new
                            RelativeSizeSpan(2f),
                    0, strFrequency.lastIndexOf("H"), 0);
            frequencyText.setSpan(new ForegroundColorSpan(
                                    getResources().getColor(R.color.white)), 0,
                            strFrequency.lastIndexOf("H"), 0);
            binding.frequencyTxt.setText(frequencyText);

        } else if (id == R.id.volumeBar) {
            // Progress runs from 0 to 100 (max set in initViews), so the amplitude runs from 0.0
            // to 1.0.
            tonePlayer.amplitude = progress / 100d;
            String strVolume = String.format(Locale.getDefault(), "%1.0f", (float) progress) + "%";
            AppUtils.setLastVolume(progress);
            binding.volumeTxt.setText(strVolume);

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_single_oscillator;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.more_tab_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Both dialogs are built the same way: look up views, fill them from AppUtils, wire OK and
        // Cancel, then size and show.
        if (itemId == R.id.range) {
            final Dialog dialog = new Dialog(requireContext());
            dialog.setContentView(R.layout.dialog_range);
            final DecimalFormat df = new DecimalFormat();

            final ConstraintLayout mainLayout = dialog.findViewById(R.id.mainLayout);
            final EditText editTextFrom = dialog.findViewById(R.id.pref_range_editText_from);
            final EditText editTextTo = dialog.findViewById(R.id.pref_range_editText_to);
            final TextView okButton = dialog.findViewById(R.id.button_set_range_OK);
            final TextView cancelButton = dialog.findViewById(R.id.button_set_range_CANCEL);
            final TextView reset = dialog.findViewById(R.id.button_set_range_RESET);

            // Both fields get the same DecimalInputFilter settings as the custom step field.
            editTextFrom.setFilters(new InputFilter[]{new DecimalInputFilter(5, 2)});
            editTextTo.setFilters(new InputFilter[]{new DecimalInputFilter(5, 2)});

            // Grouping is turned off so that a value such as 22000 appears as 22000 and not with a
            // thousands separator.
            df.setGroupingUsed(false);
            if (AppUtils.isDecimalPrecisionEnabled()) {

                // With decimal precision enabled, up to two fraction digits are shown; otherwise
                // values are shown as whole numbers, so a stored 440.0 appears as 440.
                df.setMaximumFractionDigits(2);

                editTextFrom.setText(df.format(AppUtils.getSliderRangeFromSlot0()));
                editTextTo.setText(df.format(AppUtils.getSliderRangeTo()));
                editTextFrom.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                editTextTo.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);


                // Uses the default locale's separator so that the accepted keys match what
                // parseFloatLocalized is given in confirmRange.
                char decimalSeparator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
                editTextFrom.setKeyListener(DigitsKeyListener.getInstance("0123456789" + decimalSeparator));
                editTextTo.setKeyListener(DigitsKeyListener.getInstance("0123456789" + decimalSeparator));
            } else {
                df.setMaximumFractionDigits(0);
                editTextFrom.setText(df.format(AppUtils.getSliderRangeFromSlot0()));
                editTextTo.setText(df.format(AppUtils.getSliderRangeTo()));
            }


            okButton.setOnClickListener(view -> confirmRange(editTextFrom, editTextTo, dialog, view));

            cancelButton.setOnClickListener(view -> dialog.dismiss());

            reset.setOnClickListener(view -> {
                // Reset only refills the fields with the bounds that confirmRange accepts; nothing
                // is saved until OK passes validation.
                editTextFrom.setText(String.valueOf(1));
                editTextTo.setText(String.valueOf(22000));
            });
            // The dialog is sized to 90 percent of the screen width and centred; the changed
            // params are applied to mainLayout after the dialog is shown.
            int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.9f);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
            layoutParams.width = width;
            layoutParams.gravity = Gravity.CENTER;
            dialog.show();

            mainLayout.setLayoutParams(layoutParams);

            Window window = dialog.getWindow();
            if (window != null) {
                // Replaces the dialog's default window background with a transparent one, so only
                // mainLayout's own drawing is visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

        } else if (itemId == R.id.step) {
            final Dialog dialog = new Dialog(requireContext());
            dialog.setContentView(R.layout.dialog_step);
            final DecimalFormat df = new DecimalFormat();
            final ConstraintLayout mainLayout = dialog.findViewById(R.id.mainLayout);
            final AppCompatRadioButton radioButton1 = dialog.findViewById(R.id.radioButton_step_1);
            final AppCompatRadioButton radioButton10 = dialog.findViewById(R.id.radioButton_step_10);
            final AppCompatRadioButton radioButton100 = dialog.findViewById(R.id.radioButton_step_100);
            final AppCompatRadioButton radioButtonCustom = dialog.findViewById(R.id.radioButton_step_custom);

            final EditText editTextCustom = dialog.findViewById(R.id.edittext_custom_step);
            final TextView okButton = dialog.findViewById(R.id.button_set_step_OK);
            final TextView cancelButton = dialog.findViewById(R.id.button_set_step_CANCEL);

            editTextCustom.setFilters(new InputFilter[]{new DecimalInputFilter(5, 2)});
            char decimalSeparator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
            editTextCustom.setKeyListener(DigitsKeyListener.getInstance("0123456789" + decimalSeparator));
            df.setMaximumFractionDigits(2);
            df.setGroupingUsed(false);
            if (!AppUtils.isDecimalPrecisionEnabled()) {
                editTextCustom.setInputType(InputType.TYPE_CLASS_NUMBER);
                df.setMaximumFractionDigits(0);
            }
            float step = AppUtils.getStep();

            // The step is a float, so it is matched to the preset buttons within a small tolerance
            // rather than by exact equality.
            if (Math.abs(step - 1) < 0.00001) {
                radioButton1.setChecked(true);
            } else if (Math.abs(step - 10) < 0.00001) {
                radioButton10.setChecked(true);
            } else if (Math.abs(step - 100) < 0.00001) {
                radioButton100.setChecked(true);
            } else {
                // Only a non-preset step fills the custom field and shows it; otherwise its text
                // and visibility are left as the layout defines them.
                radioButtonCustom.setChecked(true);
                editTextCustom.setText(df.format(AppUtils.getStep()));
                editTextCustom.setVisibility(View.VISIBLE);
            }

            // The four radio listeners only show or hide the custom field; the choice itself is
            // read when OK is pressed.
            radioButtonCustom.setOnClickListener(v -> {
                if (editTextCustom.getVisibility() == View.INVISIBLE) {
                    editTextCustom.setVisibility(View.VISIBLE);
                }
            });
            radioButton1.setOnClickListener(v -> {
                if (editTextCustom.getVisibility() == View.VISIBLE) {
                    editTextCustom.setVisibility(View.INVISIBLE);
                }
            });
            radioButton10.setOnClickListener(v -> {
                if (editTextCustom.getVisibility() == View.VISIBLE) {
                    editTextCustom.setVisibility(View.INVISIBLE);
                }
            });
            radioButton100.setOnClickListener(v -> {
                if (editTextCustom.getVisibility() == View.VISIBLE) {
                    editTextCustom.setVisibility(View.INVISIBLE);
                }
            });

            okButton.setOnClickListener((View v) -> confirmCustomStep(radioButton1, radioButton10, radioButton100, radioButtonCustom, editTextCustom, dialog, v));

            cancelButton.setOnClickListener(view -> dialog.dismiss());


            int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.9f);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
            layoutParams.width = width;
            layoutParams.gravity = Gravity.CENTER;
            dialog.show();

            mainLayout.setLayoutParams(layoutParams);

            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

        }
        // Returns true for every item id, whether one of the two dialogs was opened or not.
        return true;
    }

    public void confirmRange(final EditText editTextFrom, final EditText editTextTo, final Dialog dialog, View view) {
        String from = editTextFrom.getText().toString();
        String to = editTextTo.getText().toString();
        boolean isValidFrom = true, isValidTo = true;
        String errorFrom = "", errorTo = "";

        // Both fields are checked independently so that each can show its own error at once. The
        // bounds 1 and 22000 are themselves accepted. From 500 and To 200 fail both cross-checks,
        // so each field shows an error.
        if (from.isEmpty()) {
            errorFrom = "Field is empty.";
            isValidFrom = false;
        } else {

            float fromValue = TextSpanUtils.parseFloatLocalized(from);
            if (fromValue < 1) {
                errorFrom = "Value must be greater than 1";
                isValidFrom = false;
            } else if ((fromValue > 22000)) {
                errorFrom = "Value must be less than 22000";
                isValidFrom = false;
            } else if (!to.isEmpty() && fromValue > TextSpanUtils.parseFloatLocalized(to)) {
                errorFrom = "'From' value must be less than 'To' value";
                isValidFrom = false;
            }
        }
        to = editTextTo.getText().toString();
        from = editTextFrom.getText().toString();

        if (to.isEmpty()) {
            errorTo = "Field is empty.";
            isValidTo = false;
        } else {

            float toValue = TextSpanUtils.parseFloatLocalized(to);
            if (toValue < 1) {
                errorTo = "Value must be greater than 1";
                isValidTo = false;
            } else if (toValue > 22000) {
                errorTo = "Value must be less than 22000";
                isValidTo = false;
            } else if (!from.isEmpty() && !(toValue >= TextSpanUtils.parseFloatLocalized(from))) {
                errorTo = "'To' value must be greater than 'From' value";
                isValidTo = false;
            }

        }

        if (isValidFrom && isValidTo) {

            float newStartRange = TextSpanUtils.parseFloatLocalized(editTextFrom.getText().toString());
            float newEndRange = TextSpanUtils.parseFloatLocalized(editTextTo.getText().toString());
            // Both values are saved before the views are refreshed, and the refresh reads them
            // back through AppUtils. updateFrequencyBar then clamps the last frequency into the
            // new range.
            AppUtils.setSliderRangeFrom(newStartRange);
            AppUtils.setSliderRangeTo(newEndRange);
            updateRangeLabels(AppUtils.getSliderRangeFromSlot0(), AppUtils.getSliderRangeTo());
            updateFrequencyBar(AppUtils.getSliderRangeFromSlot0(), AppUtils.getSliderRangeTo());
            dialog.dismiss();
        } else {
            if (!isValidFrom) {
                // On any error the dialog stays open so that the user can correct the fields.
                editTextFrom.setError(errorFrom);
            }
            if (!isValidTo) {
                editTextTo.setError(errorTo);
            }
        }
    }

    /**
     * Static because it works only on its parameters and AppUtils.
     */
    public static void confirmCustomStep(AppCompatRadioButton radioButton1,
                                         AppCompatRadioButton radioButton10, AppCompatRadioButton radioButton100,
                                         AppCompatRadioButton radioButtonCustom, EditText editTextCustom,
                                         Dialog dialog, View view) {


        // If no radio button is checked, no step is saved and the dialog is still dismissed.
        if (radioButton1.isChecked()) {
            AppUtils.setStepValue(1);
        } else if (radioButton10.isChecked()) {
            AppUtils.setStepValue(10);
        } else if (radioButton100.isChecked()) {
            AppUtils.setStepValue(100);
        } else if (radioButtonCustom.isChecked()) {
            String editTextCustomText = editTextCustom.getText().toString();
            float step;
            boolean isValidCustom = true;
            String errorCustom = "";
            if (editTextCustomText.isEmpty()) {
                errorCustom = "Field is empty.";
                isValidCustom = false;
            } else {
                step = TextSpanUtils.parseFloatLocalized(editTextCustomText);

                // The valid custom range is greater than 0 up to 22000. For example, 0.5 is saved,
                // 0 is rejected, and 22000 is accepted.
                if (step <= 0) {
                    errorCustom = "Value must be greater than 0.";
                    isValidCustom = false;
                } else if (step > 22000) {
                    errorCustom = "Value must be less than 22000";
                    isValidCustom = false;
                }
            }

            if (isValidCustom) {
                step = TextSpanUtils.parseFloatLocalized(editTextCustom.getText().toString());
                AppUtils.setStepValue(step);
            } else {
                // The early return keeps the dialog open with the error shown; every other path
                // ends in the dismiss below.
                editTextCustom.setError(errorCustom);
                return;
            }
        }
        dialog.dismiss();
    }

    public final void updateRangeLabels(float sliderRangeFrom, float sliderRangeTo) {
        // "%1.0f" rounds to a whole number for display, so a start of 19.75 is labelled "20Hz"
        // while the bar math truncates it to 19.
        String strRangeFrom = String.format(Locale.getDefault(), "%1.0f",
                sliderRangeFrom) + "Hz";
        binding.freqStartTxt.setText(strRangeFrom);
        String strRangeTo = String.format(Locale.getDefault(), "%1.0f",
                sliderRangeTo) + "Hz";
        binding.freqEndTxt.setText(strRangeTo);
    }

    /**
     * Clamps the saved last frequency into [from, to] and maps it to bar progress as frequency
     * minus from. Example: range 20..2000 with a last frequency of 5000 gives max 1980, progress
     * 1980 and a label and tone of 2000. The label and tone are set here as well because on the
     * first resume the frequency bar has no listener yet, so setProgress cannot refresh them.
     */
    public final void updateFrequencyBar(final float sliderRangeFrom, final float sliderRangeTo) {
        float adjustedFrequency;
        if (AppUtils.getLastFrequency() > sliderRangeTo)
            adjustedFrequency = sliderRangeTo;
        else adjustedFrequency = Math.max(AppUtils.getLastFrequency(), sliderRangeFrom);
        // The max is truncated as well: range 19.75..2000 gives 1980.25 and a max of 1980.
        binding.frequencyBar.setMax((int) (sliderRangeTo - sliderRangeFrom));
        // After onResume has attached the listener, as on the confirmRange path, this call may
        // fire onProgressChanged, which sets an integer frequency and saves it.
        binding.frequencyBar.setProgress((int) (adjustedFrequency - sliderRangeFrom));
        String strFrequency = String.format(Locale.getDefault(), "%1.0f", adjustedFrequency) + "\nHz\n\n";
        frequencyText = new SpannableString(strFrequency);
        frequencyText.setSpan(new
                        RelativeSizeSpan(2f),
                0, strFrequency.lastIndexOf("H"), 0);
        frequencyText.setSpan(new ForegroundColorSpan(
                                getResources().getColor(R.color.white)), 0,
                        strFrequency.lastIndexOf("H"), 0);
        binding.frequencyTxt.setText(frequencyText);
        // This runs after any callback fired by setProgress, so the tone keeps the clamped value
        // without integer truncation.
        tonePlayer.frequency = adjustedFrequency;

    }


}
