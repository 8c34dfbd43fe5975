/*
 * Holds typed references to thirteen views of one layout (two seek bars, four text views, five
 * floating action buttons, a container and a native ad view), so callers use them without
 * searching the view tree. Every field is public and final and is set once by the constructor,
 * which SineBinding calls with views it has already found by id.
 */
package app.generator.binding;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lw.internalmarkiting.ui.view.CustomNativeAdView;

public abstract class SineBaseBinding extends ViewDataBinding {
  public final CustomNativeAdView adView;

  public final ConstraintLayout barContainer;

  public final AppCompatTextView freqEndTxt;

  public final AppCompatTextView freqStartTxt;

  public final AppCompatTextView frequencyTxt;

  public final SeekBar frequencyBar;

  public final FloatingActionButton higher;

  public final FloatingActionButton lower;

  public final FloatingActionButton playStop;

  public final FloatingActionButton sine;

  public final AppCompatTextView volumeTxt;

  public final AppCompatSeekBar volumeBar;

  public final FloatingActionButton volumeButton;

  /**
   * Parameters run alphabetically by view id (adView, barContainer, freqEnd, freqStart, frequency
   * and so on), and the subclass must pass its views in that order; text views share a type, so
   * swapping two of them compiles and wires the wrong view.
   */
  public SineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNativeAdView adView, ConstraintLayout barContainer, AppCompatTextView freqEndTxt,
      AppCompatTextView freqStartTxt, AppCompatTextView frequencyTxt, SeekBar frequencyBar,
      FloatingActionButton higher, FloatingActionButton lower, FloatingActionButton playStop,
      FloatingActionButton sine, AppCompatTextView volumeTxt, AppCompatSeekBar volumeBar,
      FloatingActionButton volumeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.barContainer = barContainer;
    this.freqEndTxt = freqEndTxt;
    this.freqStartTxt = freqStartTxt;
    this.frequencyTxt = frequencyTxt;
    this.frequencyBar = frequencyBar;
    this.higher = higher;
    this.lower = lower;
    this.playStop = playStop;
    this.sine = sine;
    this.volumeTxt = volumeTxt;
    this.volumeBar = volumeBar;
    this.volumeButton = volumeButton;
  }
}
