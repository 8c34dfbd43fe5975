/*
 * The generated view holder for the lowest-bass layout, giving typed access to its text views: the
 * preset frequency labels, the header, the playing and current-frequency labels, and the play/stop
 * control. The subclass created by the binding mapper finds these views in the inflated layout and
 * passes them to the constructor.
 */
package app.generator.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the lowest-bass layout: the header, the preset frequencies, the playing
 * label, the current frequency and the play/stop button, each named after its id.
 */
public abstract class LowestBassBaseBinding extends ViewDataBinding {

  public final AppCompatTextView currentFrequency;
  public final AppCompatTextView fiftyFiveHz_FiftyEightHz;
  public final AppCompatTextView fiftyFiveHz_FiftyNineHz;
  public final AppCompatTextView fiftyFiveHz_FiftySevenHz;
  public final AppCompatTextView fiftyFiveHz_SixtyHz;
  public final AppCompatTextView fiftyFiveHz_SixtyOneHz;
  public final AppCompatTextView fiftyFiveHz_SixtyTwoHz;
  public final AppCompatTextView fiftyHz;
  public final AppCompatTextView fortyHz;
  public final AppCompatTextView header;
  public final AppCompatTextView playStopBtn;
  public final AppCompatTextView playingTxt;
  public final AppCompatTextView seventyHz;
  public final AppCompatTextView sixtyHz;
  public final AppCompatTextView thirtyHz;
  public final AppCompatTextView threeHundredHzToTenHz;
  public final AppCompatTextView twentyHz;

  /**
   * The views arrive as positional arguments in the alphabetical order of the field names. Every
   * argument has the same type, so swapping two of them still compiles but wires a label to the
   * wrong field; a new view must be added in the same place in the parameters, the fields and the
   * assignments.
   */
  public LowestBassBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView currentFrequency, AppCompatTextView fiftyFiveHz_FiftyEightHz, AppCompatTextView fiftyFiveHz_FiftyNineHz, AppCompatTextView fiftyFiveHz_FiftySevenHz, AppCompatTextView fiftyFiveHz_SixtyHz, AppCompatTextView fiftyFiveHz_SixtyOneHz, AppCompatTextView fiftyFiveHz_SixtyTwoHz, AppCompatTextView fiftyHz, AppCompatTextView fortyHz, AppCompatTextView header, AppCompatTextView playStopBtn, AppCompatTextView playingTxt, AppCompatTextView seventyHz, AppCompatTextView sixtyHz, AppCompatTextView thirtyHz, AppCompatTextView threeHundredHzToTenHz, AppCompatTextView twentyHz) {
    // localFieldCount goes to ViewDataBinding unchanged; this class adds no observable fields of
    // its own.
    super(bindingComponent, root, localFieldCount);
    this.currentFrequency = currentFrequency;
    this.fiftyFiveHz_FiftyEightHz = fiftyFiveHz_FiftyEightHz;
    this.fiftyFiveHz_FiftyNineHz = fiftyFiveHz_FiftyNineHz;
    this.fiftyFiveHz_FiftySevenHz = fiftyFiveHz_FiftySevenHz;
    this.fiftyFiveHz_SixtyHz = fiftyFiveHz_SixtyHz;
    this.fiftyFiveHz_SixtyOneHz = fiftyFiveHz_SixtyOneHz;
    this.fiftyFiveHz_SixtyTwoHz = fiftyFiveHz_SixtyTwoHz;
    this.fiftyHz = fiftyHz;
    this.fortyHz = fortyHz;
    this.header = header;
    this.playStopBtn = playStopBtn;
    this.playingTxt = playingTxt;
    this.seventyHz = seventyHz;
    this.sixtyHz = sixtyHz;
    this.thirtyHz = thirtyHz;
    this.threeHundredHzToTenHz = threeHundredHzToTenHz;
    this.twentyHz = twentyHz;
  }
}
