/*
 * Holds typed references to twenty-six views of one layout: three matching groups, each made of
 * two containers, a text view, a seek bar and four floating action buttons, plus two views of
 * plain View type. Every field is public and final and is set once by the constructor, which
 * TripleToneBinding calls with views it has found by id.
 */
package app.generator.binding;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class TripleToneBaseBinding extends ViewDataBinding {
  public final ConstraintLayout barContainer1;

  public final ConstraintLayout barContainer2;

  public final ConstraintLayout barContainer3;

  /**
   * Declared as plain View, so any view type in the layout fits; in TripleToneBinding's slot order
   * divider1 sits between the first and second groups, and divider2 between the second and third.
   */
  public final View divider1;

  public final View divider2;

  public final ConstraintLayout f1Container;

  public final ConstraintLayout f2Container;

  public final ConstraintLayout f3Container;

  public final AppCompatTextView frequency1;

  public final AppCompatTextView frequency2;

  public final AppCompatTextView frequency3;

  public final SeekBar frequencyBar1;

  public final SeekBar frequencyBar2;

  public final SeekBar frequencyBar3;

  public final FloatingActionButton higher1;

  public final FloatingActionButton higher2;

  public final FloatingActionButton higher3;

  public final FloatingActionButton lower1;

  public final FloatingActionButton lower2;

  public final FloatingActionButton lower3;

  public final FloatingActionButton playStop1;

  public final FloatingActionButton playStop2;

  public final FloatingActionButton playStop3;

  public final FloatingActionButton wave1;

  public final FloatingActionButton wave2;

  public final FloatingActionButton wave3;

  /**
   * Parameters run alphabetically by view id, which sorts them by kind and then by number
   * (barContainer1 to 3, divider1 and 2, f1Container to f3Container and so on); views of one kind
   * share a type, so swapping group numbers compiles and wires another group's view.
   */
  public TripleToneBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout barContainer1, ConstraintLayout barContainer2, ConstraintLayout barContainer3,
      View divider1, View divider2, ConstraintLayout f1Container, ConstraintLayout f2Container,
      ConstraintLayout f3Container, AppCompatTextView frequency1, AppCompatTextView frequency2,
      AppCompatTextView frequency3, SeekBar frequencyBar1, SeekBar frequencyBar2, SeekBar frequencyBar3,
      FloatingActionButton higher1, FloatingActionButton higher2, FloatingActionButton higher3,
      FloatingActionButton lower1, FloatingActionButton lower2, FloatingActionButton lower3,
      FloatingActionButton playStop1, FloatingActionButton playStop2, FloatingActionButton playStop3,
      FloatingActionButton wave1, FloatingActionButton wave2, FloatingActionButton wave3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barContainer1 = barContainer1;
    this.barContainer2 = barContainer2;
    this.barContainer3 = barContainer3;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.f1Container = f1Container;
    this.f2Container = f2Container;
    this.f3Container = f3Container;
    this.frequency1 = frequency1;
    this.frequency2 = frequency2;
    this.frequency3 = frequency3;
    this.frequencyBar1 = frequencyBar1;
    this.frequencyBar2 = frequencyBar2;
    this.frequencyBar3 = frequencyBar3;
    this.higher1 = higher1;
    this.higher2 = higher2;
    this.higher3 = higher3;
    this.lower1 = lower1;
    this.lower2 = lower2;
    this.lower3 = lower3;
    this.playStop1 = playStop1;
    this.playStop2 = playStop2;
    this.playStop3 = playStop3;
    this.wave1 = wave1;
    this.wave2 = wave2;
    this.wave3 = wave3;
  }
}
