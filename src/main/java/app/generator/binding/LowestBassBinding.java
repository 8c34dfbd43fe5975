/*
 * Data binding for the lowest bass screen layout: maps the root ConstraintLayout and seventeen
 * text views (a header, preset frequency buttons, the playing label, current frequency and
 * play/stop control) into the base class's fields. With no variables or included layouts, its
 * dirtyFlags only marks a requested rebind that executeBindings clears.
 */
package app.generator.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torvaza.freqency.generator.R;

public class LowestBassBinding extends LowestBassBaseBinding {

  public static final SparseIntArray VIEW_IDS;
  public long dirtyFlags;
  public final ConstraintLayout rootLayout;

  static {
    VIEW_IDS = new SparseIntArray();
    // Slots 1 to 17 follow the view ids below; slot 0 is the root, giving the 18 slots requested
    // from mapBindings.
    VIEW_IDS.put(R.id.header, 1);
    VIEW_IDS.put(R.id.threeHundredHzToTenHz, 2);
    VIEW_IDS.put(R.id.seventyHz, 3);
    VIEW_IDS.put(R.id.sixtyHz, 4);
    VIEW_IDS.put(R.id.fiftyHz, 5);
    VIEW_IDS.put(R.id.fortyHz, 6);
    VIEW_IDS.put(R.id.thirtyHz, 7);
    VIEW_IDS.put(R.id.twentyHz, 8);
    VIEW_IDS.put(R.id.fiftyFiveHz_FiftySevenHz, 9);
    VIEW_IDS.put(R.id.fiftyFiveHz_FiftyEightHz, 10);
    VIEW_IDS.put(R.id.fiftyFiveHz_FiftyNineHz, 11);
    VIEW_IDS.put(R.id.fiftyFiveHz_SixtyHz, 12);
    VIEW_IDS.put(R.id.fiftyFiveHz_SixtyOneHz, 13);
    VIEW_IDS.put(R.id.fiftyFiveHz_SixtyTwoHz, 14);
    VIEW_IDS.put(R.id.playingTxt, 15);
    VIEW_IDS.put(R.id.currentFrequency, 16);
    VIEW_IDS.put(R.id.playStopBtn, 17);
  }

  public LowestBassBinding(DataBindingComponent dataBindingComponent, View view) {
    this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 18, null, VIEW_IDS));
  }

  private LowestBassBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
    // Slots go in the base constructor's parameter order; for example slot 16, the current
    // frequency view, is passed first and slot 8 last.
    super(dataBindingComponent, view, 0, (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[8]);
    this.dirtyFlags = -1;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Starts with a rebind pending so a first executeBindings runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The initial -1 and the 1 set by invalidateAll both count as pending.
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
