/*
 * Finds the views of one layout by id, hands them to SineBaseBinding and tracks whether a rebind
 * is pending. The static map gives each id a slot, mapBindings fills an array from the root view,
 * and the private constructor casts each slot into a base field, tags the root with this binding
 * and requests a first rebind. The layout has no variables, so executeBindings only clears
 * dirtyFlags, which every method here reads or writes under the object's lock.
 */
package app.generator.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lw.internalmarkiting.ui.view.CustomNativeAdView;
import com.torvaza.freqency.generator.R;

public class SineBinding extends SineBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots run from 1 to 13, leaving 0 for the root; the ids volume, frequency, freqStart and
    // freqEnd feed the fields volumeTxt, frequencyTxt, freqStartTxt and freqEndTxt.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sine, 1);
    sViewsWithIds.put(R.id.volumeBar, 2);
    sViewsWithIds.put(R.id.volume, 3);
    sViewsWithIds.put(R.id.volumeButton, 4);
    sViewsWithIds.put(R.id.frequency, 5);
    sViewsWithIds.put(R.id.barContainer, 6);
    sViewsWithIds.put(R.id.freqStart, 7);
    sViewsWithIds.put(R.id.frequencyBar, 8);
    sViewsWithIds.put(R.id.freqEnd, 9);
    sViewsWithIds.put(R.id.lower, 10);
    sViewsWithIds.put(R.id.higher, 11);
    sViewsWithIds.put(R.id.playStop, 12);
    sViewsWithIds.put(R.id.adView, 13);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Non-zero means a rebind is pending; -1 sets every bit, and the constructor's invalidateAll
   * then sets it to 1, so it stays non-zero until executeBindings clears it.
   */
  public long dirtyFlags = -1L;

  public SineBinding(DataBindingComponent bindingComponent, View root) {
    // 14 is the 13 mapped ids plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  // bindings holds the views found under root, indexed as in sViewsWithIds (0 is the root)
  private SineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomNativeAdView) bindings[13]
        , (ConstraintLayout) bindings[6]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[5]
        , (SeekBar) bindings[8]
        , (FloatingActionButton) bindings[11]
        , (FloatingActionButton) bindings[10]
        , (FloatingActionButton) bindings[12]
        , (FloatingActionButton) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatSeekBar) bindings[2]
        , (FloatingActionButton) bindings[4]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root under the library's own key, so it can later be looked up
    // from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
