/*
 * Holds typed references to twenty-three views of one layout, among them seven text views keyA to
 * keyG, two image views, a spinner, a recycler view, a frame layout and two floating action
 * buttons. Every field is public and final and is set once by the constructor, which TuningBinding
 * calls with views it has found by id; the base keeps no other state.
 */
package app.generator.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class TuningBaseBinding extends ViewDataBinding {
  /**
   * keyA to keyG are filled from the views with ids A to G.
   */
  public final AppCompatTextView keyA;

  public final AppCompatTextView keyB;

  public final AppCompatTextView keyC;

  public final AppCompatTextView keyD;

  public final AppCompatTextView keyE;

  public final AppCompatTextView keyF;

  public final AppCompatTextView keyG;

  public final AppCompatTextView a4Txt;

  /**
   * Filled from the view with id btn_play, and btnStop from btn_stop; both are image views, not
   * buttons.
   */
  public final AppCompatImageView volumeIcon;

  public final AppCompatImageView btnStop;

  public final AppCompatTextView clear;

  public final AppCompatTextView filterTxt;

  public final AppCompatTextView frequencyTxt;

  /**
   * Filled from id note, and frequencyTxt from id frequency.
   */
  public final AppCompatTextView noteTxt;

  /**
   * Filled from the view with id parent.
   */
  public final ConstraintLayout notePanel;

  public final RecyclerView recyclerView;

  public final ConstraintLayout settingContainer;

  public final AppCompatSpinner spinner;

  /**
   * Filled from id touch_layout, and txtProgress from txt_progress.
   */
  public final FrameLayout touchLayout;

  public final AppCompatTextView tuningTxt;

  public final AppCompatTextView txtProgress;

  public final FloatingActionButton volumeButton;

  /**
   * Filled from the view with id wave.
   */
  public final FloatingActionButton waveButton;

  /**
   * Views must be passed in this parameter order, which sorts the view ids with capitals first. Two
   * neighbouring AppCompatTextView arguments can be swapped without a compile error, and the wrong
   * view would then be wired.
   */
  public TuningBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView keyA, AppCompatTextView keyB, AppCompatTextView keyC, AppCompatTextView keyD,
      AppCompatTextView keyE, AppCompatTextView keyF, AppCompatTextView keyG, AppCompatTextView a4Txt,
      AppCompatImageView volumeIcon, AppCompatImageView btnStop, AppCompatTextView clear,
      AppCompatTextView filterTxt, AppCompatTextView frequencyTxt, AppCompatTextView noteTxt,
      ConstraintLayout notePanel, RecyclerView recyclerView, ConstraintLayout settingContainer,
      AppCompatSpinner spinner, FrameLayout touchLayout, AppCompatTextView tuningTxt,
      AppCompatTextView txtProgress, FloatingActionButton volumeButton, FloatingActionButton waveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyA = keyA;
    this.keyB = keyB;
    this.keyC = keyC;
    this.keyD = keyD;
    this.keyE = keyE;
    this.keyF = keyF;
    this.keyG = keyG;
    this.a4Txt = a4Txt;
    this.volumeIcon = volumeIcon;
    this.btnStop = btnStop;
    this.clear = clear;
    this.filterTxt = filterTxt;
    this.frequencyTxt = frequencyTxt;
    this.noteTxt = noteTxt;
    this.notePanel = notePanel;
    this.recyclerView = recyclerView;
    this.settingContainer = settingContainer;
    this.spinner = spinner;
    this.touchLayout = touchLayout;
    this.tuningTxt = tuningTxt;
    this.txtProgress = txtProgress;
    this.volumeButton = volumeButton;
    this.waveButton = waveButton;
  }
}
