/*
 * Holds typed references to fifteen views of one layout, set once through the constructor and
 * never changed, so callers use them without searching the view tree. SweepBinding finds the views
 * by id and passes them in; the base keeps no other state.
 */
package app.generator.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lw.internalmarkiting.ui.view.CustomNativeAdView;

public abstract class SweepBaseBinding extends ViewDataBinding {
  public final CustomNativeAdView adView;

  public final AppCompatTextView currentFrequencyTxt;

  /**
   * Filled from the view with id duration, while durationTxt below comes from id durationTxt, so
   * the two are easy to mix up.
   */
  public final AppCompatTextView durationTxtValue;

  public final ConstraintLayout durationContainer;

  public final AppCompatTextView durationTxt;

  public final AppCompatTextView endFreqTxtValue;

  /**
   * Filled from the view with id endFreqContainer.
   */
  public final ConstraintLayout maxRangeEditLayout;

  public final AppCompatTextView endFreqTxt;

  /**
   * Filled from the view with id playStop.
   */
  public final FloatingActionButton playBtn;

  public final SwitchCompat repeatSwitch;

  public final AppCompatTextView startFreqTxtValue;

  /**
   * Filled from the view with id startFreqContainer.
   */
  public final ConstraintLayout minRangeEditLayout;

  public final AppCompatTextView startFreqTxt;

  public final FloatingActionButton volumeButton;

  public final FloatingActionButton waveform;

  /**
   * Views must be passed in this parameter order, which is alphabetical by view id. Many
   * arguments share the AppCompatTextView type, so a swap compiles silently and wires the wrong
   * view.
   */
  public SweepBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNativeAdView adView, AppCompatTextView currentFrequencyTxt,
      AppCompatTextView durationTxtValue, ConstraintLayout durationContainer,
      AppCompatTextView durationTxt, AppCompatTextView endFreqTxtValue,
      ConstraintLayout maxRangeEditLayout, AppCompatTextView endFreqTxt,
      FloatingActionButton playBtn, SwitchCompat repeatSwitch, AppCompatTextView startFreqTxtValue,
      ConstraintLayout minRangeEditLayout, AppCompatTextView startFreqTxt,
      FloatingActionButton volumeButton, FloatingActionButton waveform) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.currentFrequencyTxt = currentFrequencyTxt;
    this.durationTxtValue = durationTxtValue;
    this.durationContainer = durationContainer;
    this.durationTxt = durationTxt;
    this.endFreqTxtValue = endFreqTxtValue;
    this.maxRangeEditLayout = maxRangeEditLayout;
    this.endFreqTxt = endFreqTxt;
    this.playBtn = playBtn;
    this.repeatSwitch = repeatSwitch;
    this.startFreqTxtValue = startFreqTxtValue;
    this.minRangeEditLayout = minRangeEditLayout;
    this.startFreqTxt = startFreqTxt;
    this.volumeButton = volumeButton;
    this.waveform = waveform;
  }
}
