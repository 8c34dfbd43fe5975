/*
 * Plays a tone whose frequency glides from a stored start frequency to a stored end frequency over
 * a stored number of seconds, then shows the current frequency on screen. The play button starts a
 * ToneGenerator and a ValueAnimator together. On each animation frame the animator writes the new
 * value into generator.frequency and updates the label. Range, duration, volume, waveform and the
 * repeat flag are read from and written back to AppUtils, so they survive between sessions. Two
 * modal dialogs edit these settings. The stopped flag and sweepAnimator are shared by the play
 * button, onPause and startSweep. generator is created only in initViews, so initViews must run
 * before onPause or any click handler touches it.
 */
package app.multi.oscillator;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.AppUtils;
import app.main.BaseBindingFragment;
import app.generator.binding.SweepBaseBinding;
import app.generator.audio.ToneGenerator;
import app.text.filter.DecimalInputFilter;
import app.text.filter.TextSpanUtils;

import java.text.DecimalFormat;
import java.util.Locale;

public class SweepGeneratorFragment extends BaseBindingFragment<SweepBaseBinding>
    implements CompoundButton.OnCheckedChangeListener {

  public ToneGenerator generator;
  public String waveform;
  // true while no sweep is running
  public boolean stopped = true;
  public ValueAnimator sweepAnimator;

  @Override
  public int getLayoutId() {
    return com.torvaza.freqency.generator.R.layout.fragment_sweep_generator;
  }

  @Override
  public void onResume() {
    super.onResume();
    requireActivity().setTitle("Sweep Generator");
  }

  @Override
  public void onPause() {
    // This returns to idle as the stop button does: play icon shown, generator stopped, stopped
    // set to true so the next press starts a new sweep, and the sweep ended.
    super.onPause();
    binding.playBtn.setImageResource(com.torvaza.freqency.generator.R.drawable.ic_play);
    generator.stop();
    stopped = true;
    if (sweepAnimator != null) sweepAnimator.end();
  }

  @Override
  public void initViews() {
    generator = new ToneGenerator();
    // The stored volume is a percentage turned into a fraction here, e.g. 75 becomes an amplitude
    // of 0.75.
    generator.frequency = AppUtils.getLastFrequency();
    generator.amplitude = AppUtils.getLastVolume() / 100f;

    // waveform ids: 0 = sine, 1 = square, 2 = sawtooth
    waveform = AppUtils.getLastWaveform();
    // If the stored name matches none of the three cases, the icon is left as it is and
    // generator.waveform keeps the ToneGenerator default.
    switch (waveform) {
      case "sine":
        binding.waveform.setImageDrawable(
            getResources().getDrawable(com.torvaza.freqency.generator.R.drawable.ic_sine_wave));
        generator.waveform = 0;
        break;
      case "square":
        binding.waveform.setImageDrawable(
            getResources().getDrawable(com.torvaza.freqency.generator.R.drawable.ic_square_wave));
        generator.waveform = 1;
        break;
      case "sawtooth":
        binding.waveform.setImageDrawable(
            getResources().getDrawable(com.torvaza.freqency.generator.R.drawable.ic_sawtooth_wave));
        generator.waveform = 2;
        break;
    }

    // "%1.0f" rounds to a whole number, e.g. a stored 440.6 is shown as "441 Hz".
    binding.startFreqTxtValue.setText(
        String.format(Locale.getDefault(), "%1.0f", AppUtils.getStartFrequency()) + " Hz");
    binding.endFreqTxtValue.setText(
        String.format(Locale.getDefault(), "%1.0f", AppUtils.getEndFrequency()) + " Hz");
    binding.durationTxtValue.setText(
        String.format(Locale.getDefault(), "%1.0f", (float) AppUtils.getSweepDuration()) + " sec");

    // Each tap moves one step through the cycle sine, square, sawtooth, sine. The current position
    // comes from the stored name rather than the waveform field, and the new name is saved right
    // away.
    binding.waveform.setOnClickListener(view -> {
      switch (AppUtils.getLastWaveform()) {
        case "sine":
          binding.waveform.setImageDrawable(
              getResources().getDrawable(com.torvaza.freqency.generator.R.drawable.ic_square_wave));
          generator.waveform = 1;
          AppUtils.setLastWaveform("square");
          break;
        case "square":
          binding.waveform.setImageDrawable(
              getResources().getDrawable(com.torvaza.freqency.generator.R.drawable.ic_sawtooth_wave));
          generator.waveform = 2;
          AppUtils.setLastWaveform("sawtooth");
          break;
        case "sawtooth":
          binding.waveform.setImageDrawable(
              getResources().getDrawable(com.torvaza.freqency.generator.R.drawable.ic_sine_wave));
          generator.waveform = 0;
          AppUtils.setLastWaveform("sine");
          break;
      }
    });

    // stopped picks the branch. On a stop the generator is halted and the animator ended, which
    // fires onAnimationEnd and turns the editing controls back on. On a start, startSweep builds a
    // new animator from the current stored settings, so edits made while idle take effect.
    binding.playBtn.setOnClickListener(view -> {
      if (!stopped) {
        binding.playBtn.setImageResource(com.torvaza.freqency.generator.R.drawable.ic_play);

        generator.stop();
        stopped = true;
        if (sweepAnimator != null) {
          sweepAnimator.end();
        }
      } else {
        binding.playBtn.setImageResource(
            com.torvaza.freqency.generator.R.drawable.ic_stop_black_24dp);
        startSweep(
            AppUtils.getStartFrequency(),
            AppUtils.getEndFrequency(),
            AppUtils.getSweepDuration());
        generator.start();
        stopped = false;
      }
    });

    // All three areas open the same dialog, which edits the frequency range and the duration
    // together.
    binding.minRangeEditLayout.setOnClickListener(view -> showDurationDialog());
    binding.maxRangeEditLayout.setOnClickListener(view -> showDurationDialog());
    binding.durationContainer.setOnClickListener(view -> showDurationDialog());
    binding.volumeButton.setOnClickListener(view -> showVolumeDialog());

    // With no stored value the switch defaults to on. The listener is attached only afterwards, so
    // setting the initial state does not write the preference back.
    binding.repeatSwitch.setChecked(
        AppUtils.settings.getBoolean("sweep_repeat", true));
    binding.repeatSwitch.setOnCheckedChangeListener(this);
  }

  public final void showDurationDialog() {
    Dialog dialog = new Dialog(requireContext());
    dialog.setContentView(com.torvaza.freqency.generator.R.layout.dialog_duration);
    // A default DecimalFormat prints a whole-second duration such as 45 as "45", with no trailing
    // decimals.
    DecimalFormat decimalFormat = new DecimalFormat();
    ConstraintLayout mainLayout =
        dialog.findViewById(com.torvaza.freqency.generator.R.id.mainLayout);
    AppCompatRadioButton durationRadioButton10s =
        dialog.findViewById(com.torvaza.freqency.generator.R.id.radioButton_duration_10_s);
    AppCompatRadioButton durationRadioButton20s =
        dialog.findViewById(com.torvaza.freqency.generator.R.id.radioButton_duration_20_s);
    AppCompatRadioButton durationRadioButton30s =
        dialog.findViewById(com.torvaza.freqency.generator.R.id.radioButton_duration_30_s);
    AppCompatRadioButton customDurationRadioButton =
        dialog.findViewById(com.torvaza.freqency.generator.R.id.radioButton_duration_custom);

    EditText startRangeEditText =
        dialog.findViewById(com.torvaza.freqency.generator.R.id.startRangeEditText);
    EditText endRangeEditText =
        dialog.findViewById(com.torvaza.freqency.generator.R.id.endRangeEditText);
    EditText customDurationInput =
        dialog.findViewById(com.torvaza.freqency.generator.R.id.edittext_custom_duration);

    TextView buttonOK = dialog.findViewById(com.torvaza.freqency.generator.R.id.buttonOK);
    TextView buttonCancel =
        dialog.findViewById(com.torvaza.freqency.generator.R.id.buttonCancel);
    customDurationInput.setFilters(
        new InputFilter[] {new DecimalInputFilter(5, 2)});

    startRangeEditText.setFilters(
        new InputFilter[] {new DecimalInputFilter(5, 2)});
    endRangeEditText.setFilters(
        new InputFilter[] {new DecimalInputFilter(5, 2)});

    startRangeEditText.setText(
        String.format(Locale.getDefault(), "%1.0f", AppUtils.getStartFrequency()));
    endRangeEditText.setText(
        String.format(Locale.getDefault(), "%1.0f", AppUtils.getEndFrequency()));

    // Only an exact stored 10, 20 or 30 selects a preset. Any other value, e.g. 45, checks the
    // custom button and shows its field filled with that value.
    if (AppUtils.getSweepDuration() == 10f) {
      durationRadioButton10s.setChecked(true);
    } else if (AppUtils.getSweepDuration() == 20f) {
      durationRadioButton20s.setChecked(true);
    } else if (AppUtils.getSweepDuration() == 30f) {
      durationRadioButton30s.setChecked(true);
    } else {
      customDurationRadioButton.setChecked(true);
      customDurationInput.setText(decimalFormat.format(AppUtils.getSweepDuration()));
      customDurationInput.setVisibility(View.VISIBLE);
    }

    // These four handlers only show or hide the custom field. The value is read when OK is
    // pressed, not here.
    customDurationRadioButton.setOnClickListener(
        view -> {
          if (customDurationInput.getVisibility() == View.GONE) {
            customDurationInput.setVisibility(View.VISIBLE);
          }
        });
    durationRadioButton10s.setOnClickListener(
        view -> {
          if (customDurationInput.getVisibility() == View.VISIBLE) {
            customDurationInput.setVisibility(View.GONE);
          }
        });
    durationRadioButton20s.setOnClickListener(
        view -> {
          if (customDurationInput.getVisibility() == View.VISIBLE) {
            customDurationInput.setVisibility(View.GONE);
          }
        });
    durationRadioButton30s.setOnClickListener(
        view -> {
          if (customDurationInput.getVisibility() == View.VISIBLE) {
            customDurationInput.setVisibility(View.GONE);
          }
        });

    // The dialog stays open on OK unless confirmDurationDialog finds every field valid and
    // dismisses it.
    buttonOK.setOnClickListener(
        view ->
        confirmDurationDialog(

            durationRadioButton10s,
            durationRadioButton20s,
            durationRadioButton30s,
            customDurationRadioButton,
            customDurationInput,
            startRangeEditText,
            endRangeEditText,
            dialog,
            view));
    // Cancel closes the dialog without saving anything typed into it.
    buttonCancel.setOnClickListener(
        view -> {
          dialog.dismiss();
        });

    // Because the dialog is not cancelable, back presses and outside touches do nothing, so only
    // its buttons close it.
    dialog.setCancelable(false);
    // The dialog is 90% of the full screen width, e.g. 972 px on a 1080 px wide display. The cast
    // assumes mainLayout sits in a FrameLayout.
    int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.9F);
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
    params.width = width;
    params.gravity = Gravity.CENTER;
    dialog.show();
    mainLayout.setLayoutParams(params);
    Window window = dialog.getWindow();
    // A transparent window background leaves only mainLayout's own drawing visible around the
    // centred content.
    if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  }

  public final void showVolumeDialog() {
    Dialog dialog = new Dialog(requireContext());
    dialog.setContentView(com.torvaza.freqency.generator.R.layout.dialog_audio);
    ConstraintLayout mainLayout =
        dialog.findViewById(com.torvaza.freqency.generator.R.id.mainLayout);
    TextView volumeText = dialog.findViewById(com.torvaza.freqency.generator.R.id.volumeTxt);
    SeekBar volumeBar = dialog.findViewById(com.torvaza.freqency.generator.R.id.volumeBar);
    TextView buttonOK = dialog.findViewById(com.torvaza.freqency.generator.R.id.btnOK);

    // The bar is fixed at 0 to 100 so that its progress reads directly as a volume percentage.
    volumeBar.setMax(100);

    // The label is set here because the setProgress calls below pass the same value each time, and
    // the bar does not report an unchanged progress to the listener.
    volumeText.setText(
        String.format(Locale.getDefault(), "%1.0f", (float) AppUtils.getLastVolume()) + "%");
    volumeBar.setProgress(AppUtils.getLastVolume());

    volumeBar.setOnSeekBarChangeListener(
        new SeekBar.OnSeekBarChangeListener() {
          @Override
          public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Each move takes effect at once, e.g. 35 gives an amplitude of 0.35, and is saved
            // immediately. The OK button therefore only closes the dialog, and no cancel path
            // exists.
            generator.amplitude = progress / 100D;
            String result = String.format(Locale.getDefault(), "%1.0f", (float) progress) + "%";
            AppUtils.setLastVolume(progress);
            volumeText.setText(result);
          }

          @Override
          public void onStartTrackingTouch(SeekBar seekBar) {}

          @Override
          public void onStopTrackingTouch(SeekBar seekBar) {}
        });

    volumeBar.setProgress(AppUtils.getLastVolume());

    buttonOK.setOnClickListener(
        view -> {
          dialog.dismiss();
        });
    dialog.setCancelable(false);
    int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.9F);
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
    params.width = width;
    params.gravity = Gravity.CENTER;
    dialog.show();
    mainLayout.setLayoutParams(params);
    Window window = dialog.getWindow();
    if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  }

  public void confirmDurationDialog(
      AppCompatRadioButton durationRadioButton10s,
      AppCompatRadioButton durationRadioButton20s,
      AppCompatRadioButton durationRadioButton30s,
      AppCompatRadioButton customDurationRadioButton,
      EditText customDurationInput,
      EditText startRangeEditText,
      EditText endRangeEditText,
      Dialog dialog,
      View view) {

    // The duration is saved and the main label refreshed before the range is checked. A valid
    // duration is therefore kept even when a range error then keeps the dialog open.
    if (durationRadioButton10s.isChecked()) {
      AppUtils.setSweepDuration(10L);
    } else if (durationRadioButton20s.isChecked()) {
      AppUtils.setSweepDuration(20L);
    } else if (durationRadioButton30s.isChecked()) {
      AppUtils.setSweepDuration(30L);
    } else if (customDurationRadioButton.isChecked()) {
      String value = customDurationInput.getText().toString();
      String error = "";
      boolean isValid = true;

      // The custom duration must be non-empty and within (0, 22000]. On failure the error is shown
      // on that field and nothing else is saved or checked.
      if (value.isEmpty()) {
        error = "Field is empty.";
        isValid = false;
      } else {
        float floatValue = TextSpanUtils.parseFloatLocalized(value);

        if (floatValue <= 0) {
          error = "Value must be greater than 0.";
          isValid = false;
        } else if (floatValue > 22000) {
          error = "Value must be less than 22000";
          isValid = false;
        }
      }

      if (!isValid) {
        customDurationInput.setError(error);
        return;
      } else {
        // The cast to long truncates to whole seconds, e.g. 12.75 is stored as 12; below 1 is
        // stored as 1.
        AppUtils.setSweepDuration(
            (long) Math.max(1f,
                TextSpanUtils.parseFloatLocalized(
                    customDurationInput.getText().toString())));
      }
    }
    binding.durationTxtValue.setText(
        String.format(Locale.getDefault(), "%1.0f", (float) AppUtils.getSweepDuration()) + " sec");

    // Both range fields are checked on their own, so both can show errors at once. For example,
    // From 500 and To 200 marks both fields, because each is compared against the other's parsed
    // value.
    String startRangeText = startRangeEditText.getText().toString();
    String endRangeText = endRangeEditText.getText().toString();

    String startRangeError = "";
    String endRangeError = "";

    boolean isStartValid = true;
    boolean isEndValid = true;

    if (startRangeText.isEmpty()) {
      startRangeError = "Field is empty.";
      isStartValid = false;
    } else {
      float freq = TextSpanUtils.parseFloatLocalized(startRangeText);
      // The accepted range is 1 to 22000 inclusive, and an equal From and To passes both checks.
      // For example, From 300 with To 300 produces a sweep that holds at 300 Hz.
      if (freq < 1) {
        startRangeError = "Value must be greater than 1";
        isStartValid = false;
      } else if (freq > 22000) {
        startRangeError = "Value must be less than 22000";
        isStartValid = false;
      } else if (!endRangeText.isEmpty()
          && freq > TextSpanUtils.parseFloatLocalized(endRangeText)) {
        startRangeError = "'From' value must be less than 'To' value";
        isStartValid = false;
      }
    }

    if (endRangeText.isEmpty()) {
      endRangeError = "Field is empty.";
      isEndValid = false;
    } else {
      float freq = TextSpanUtils.parseFloatLocalized(endRangeText);
      if (freq < 1) {
        endRangeError = "Value must be greater than 1";
        isEndValid = false;
      } else if (freq > 22000) {
        endRangeError = "Value must be less than 22000";
        isEndValid = false;
      } else if (!startRangeText.isEmpty()
          && !(freq >= TextSpanUtils.parseFloatLocalized(startRangeText))) {
        endRangeError = "'To' value must be greater than 'From' value";
        isEndValid = false;
      }
    }

    // The range is stored only when both fields pass. The dialog is dismissed only on this path.
    if (isStartValid && isEndValid) {
      // The cast to long drops any fraction before the value is stored as a float, e.g. 440.7 is
      // saved as 440.0.
      float lowFreq =
          (long) TextSpanUtils.parseFloatLocalized(startRangeEditText.getText().toString());
      AppUtils.settings.edit().putFloat("start_frequency", lowFreq).apply();
      float highFreq =
          (long) TextSpanUtils.parseFloatLocalized(endRangeEditText.getText().toString());
      AppUtils.settings.edit().putFloat("end_frequency", highFreq).apply();

      // The labels are refreshed through the AppUtils getters after the two puts, so they show
      // whatever those getters now return.
      binding.startFreqTxtValue.setText(
          String.format(
              Locale.getDefault(),
              "%1.0f",
              AppUtils.getStartFrequency()) + " Hz");
      binding.endFreqTxtValue.setText(
          String.format(
              Locale.getDefault(),
              "%1.0f",
              AppUtils.getEndFrequency()) + " Hz");

      dialog.dismiss();
    } else {
      if (!isStartValid) {
        startRangeEditText.setError(startRangeError);
      }
      if (!isEndValid) {
        endRangeEditText.setError(endRangeError);
      }
    }
  }

  /**
   * The duration is in whole seconds and is turned into milliseconds, e.g. 10 becomes 10000 ms.
   * Each call replaces sweepAnimator. The previous animator is ended only by the stop path or by
   * onPause.
   */
  public final void startSweep(float min, float max, long duration) {
    // ValueAnimator's default accelerate-decelerate interpolator is left in place. The frequency
    // therefore changes slowly near min and max and fastest mid-sweep, rather than at a constant
    // rate.
    sweepAnimator = ValueAnimator.ofFloat(min, max);
    sweepAnimator.setDuration(duration * 1000);
    sweepAnimator.addListener(
        new Animator.AnimatorListener() {
          @Override
          public void onAnimationStart(Animator animation) {
            // The range, duration and repeat controls are disabled while the animator runs, so the
            // settings a sweep was built from cannot change under it.
            binding.minRangeEditLayout.setEnabled(false);
            binding.maxRangeEditLayout.setEnabled(false);
            binding.durationContainer.setEnabled(false);
            binding.repeatSwitch.setEnabled(false);
          }

          // This neither stops the generator nor sets stopped. After a single, non-repeating
          // pass, the tone holds at max until the play button is pressed.
          @Override
          public void onAnimationEnd(Animator animation) {
            binding.minRangeEditLayout.setEnabled(true);
            binding.maxRangeEditLayout.setEnabled(true);
            binding.durationContainer.setEnabled(true);
            binding.repeatSwitch.setEnabled(true);
          }

          @Override
          public void onAnimationCancel(Animator animation) {}

          @Override
          public void onAnimationRepeat(Animator animation) {}
        });
    // Each frame copies the animated value into the generator. The generator and the on-screen
    // label therefore always track the same frequency.
    sweepAnimator.addUpdateListener(
        animation -> {
          generator.frequency =
              (float) animation.getAnimatedValue();
          String result =
              String.format(Locale.getDefault(), "%1.0f", animation.getAnimatedValue()) + " Hz";
          SpannableString frequencyLabel = new SpannableString(result);
          // The spans cover everything before "Hz", e.g. "1234 " in "1234 Hz". The size factor of
          // 1 leaves the text size unchanged, and the number is coloured white.
          frequencyLabel.setSpan(new RelativeSizeSpan(1f), 0, result.lastIndexOf("H"), 0);
          frequencyLabel.setSpan(
              new ForegroundColorSpan(
                  getResources().getColor(com.torvaza.freqency.generator.R.color.white)),
              0,
              result.lastIndexOf("H"),
              0);
          binding.currentFrequencyTxt.setText(frequencyLabel);
        });

    // The repeat setting is read once, when the sweep starts. With INFINITE the animator restarts
    // from min after each pass and ends only through end(). With 0 it runs a single pass.
    if (AppUtils.settings.getBoolean("sweep_repeat", true)) {
      sweepAnimator.setRepeatCount(ValueAnimator.INFINITE);
    } else {
      sweepAnimator.setRepeatCount(0);
    }

    sweepAnimator.start();
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    if (compoundButton.getId() == com.torvaza.freqency.generator.R.id.repeatSwitch) {
      // Setting the switch to the state it already reports does nothing further. The persisted
      // value is what startSweep reads on the next start.
      compoundButton.setChecked(isChecked);

      AppUtils.settings.edit().putBoolean("sweep_repeat", isChecked).apply();
    }
  }
}
