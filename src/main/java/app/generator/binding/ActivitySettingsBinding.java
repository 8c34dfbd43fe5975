/*
 * Data binding for the settings screen layout: maps the root ConstraintLayout and twelve views
 * (cards, titles, dividers, summaries and an ad view) into final fields. It declares no variables
 * and no included layouts, so its dirtyFlags only marks whether a rebind was requested, and
 * executeBindings just clears it.
 */
package app.generator.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lw.internalmarkiting.ui.view.CustomNativeAdView;
import com.torvaza.freqency.generator.R;

public class ActivitySettingsBinding extends SettingsBaseBinding {

  /**
   * Maps each view id to its slot in the array from mapBindings; slot 0 is the root, so the array
   * has 13 entries.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public long dirtyFlags;
  public final ConstraintLayout rootLayout;

  static {
    VIEW_IDS.put(R.id.general, 1);
    VIEW_IDS.put(R.id.rangeCardView, 2);
    VIEW_IDS.put(R.id.title, 3);
    VIEW_IDS.put(R.id.divider, 4);
    VIEW_IDS.put(R.id.subTitle, 5);
    VIEW_IDS.put(R.id.pref_set_range_summary, 6);
    VIEW_IDS.put(R.id.stepCardView, 7);
    VIEW_IDS.put(R.id.title2, 8);
    VIEW_IDS.put(R.id.divider2, 9);
    VIEW_IDS.put(R.id.subTitle2, 10);
    VIEW_IDS.put(R.id.pref_set_step_summary, 11);
    VIEW_IDS.put(R.id.ad, 12);
  }

  public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
  }

  private ActivitySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows SettingsBaseBinding's parameters, so for example slot 12 (the ad) comes
    // first and slot 1 (general) fourth.
    super(bindingComponent, root, 0, (CustomNativeAdView) bindings[12], (View) bindings[4], (View) bindings[9], (CardView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[11], (CardView) bindings[2], (CardView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8]);
    this.dirtyFlags = -1;
    // Slot 0 is always the layout root.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 1 is used; with nothing bound, this just makes hasPendingBindings true until
      // requestRebind leads to executeBindings.
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing to bind, so clearing the flag is all a rebind does.
      this.dirtyFlags = 0;
    }
  }
}
