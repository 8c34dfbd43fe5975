package app.generator.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lw.internalmarkiting.ui.view.CustomNativeAdView;
import com.torvaza.freqency.generator.R;

/**
 * Concrete binding for the sweep layout. It has no bound variables, so binding only tracks whether
 * a rebind is pending.
 */
public class SweepBinding extends SweepBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root and ids take 1 to 15. The ids wave, startFreq, endFreq, duration,
    // currentFrequency and ad feed fields with different names (waveform, startFreqTxtValue and
    // so on), matched by slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.repeatSwitch, 1);
    sViewsWithIds.put(R.id.volumeButton, 2);
    sViewsWithIds.put(R.id.wave, 3);
    sViewsWithIds.put(R.id.startFreqContainer, 4);
    sViewsWithIds.put(R.id.startFreqTxt, 5);
    sViewsWithIds.put(R.id.startFreq, 6);
    sViewsWithIds.put(R.id.endFreqContainer, 7);
    sViewsWithIds.put(R.id.endFreqTxt, 8);
    sViewsWithIds.put(R.id.endFreq, 9);
    sViewsWithIds.put(R.id.durationContainer, 10);
    sViewsWithIds.put(R.id.durationTxt, 11);
    sViewsWithIds.put(R.id.duration, 12);
    sViewsWithIds.put(R.id.currentFrequency, 13);
    sViewsWithIds.put(R.id.playStop, 14);
    sViewsWithIds.put(R.id.ad, 15);
  }

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public SweepBinding(DataBindingComponent bindingComponent, View root) {
    // 16 is the root plus 15 mapped views. It must exceed the highest slot in the map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  // bindings holds the views found under root, indexed as in sViewsWithIds (0 is the root)
  private SweepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must match the view types in the layout. Arguments follow the base constructor's
    // order, so slot 15 (adView) comes first and slot 3 comes last as waveform. 0 means no
    // observable fields.
    super(bindingComponent, root, 0
        , (CustomNativeAdView) bindings[15]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[12]
        , (ConstraintLayout) bindings[10]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[9]
        , (ConstraintLayout) bindings[7]
        , (AppCompatTextView) bindings[8]
        , (FloatingActionButton) bindings[14]
        , (SwitchCompat) bindings[1]
        , (AppCompatTextView) bindings[6]
        , (ConstraintLayout) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (FloatingActionButton) bindings[2]
        , (FloatingActionButton) bindings[3]
    );
    // The root view must be a ConstraintLayout, or this cast throws.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules the first pass, and hasPendingBindings stays true until it runs.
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
    // The flag is set under the lock before requestRebind, so the scheduled pass sees pending
    // work.
    requestRebind();
  }

}
