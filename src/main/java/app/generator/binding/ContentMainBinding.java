/*
 * Data binding for the content layout with the tab layout and pager: maps the root
 * ConstraintLayout and those two views. With no variables, its dirtyFlags just marks a requested
 * rebind, and executeBindings clears it.
 */
package app.generator.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvaza.freqency.generator.R;

public class ContentMainBinding extends ContentBaseBinding {

  public static final SparseIntArray VIEW_IDS;
  public long dirtyFlags;
  public final ConstraintLayout rootLayout;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.tabLayout, 1);
    VIEW_IDS.put(R.id.viewpager, 2);
  }

  public ContentMainBinding(DataBindingComponent dataBindingComponent, View view) {
    // Three slots: 0 root, 1 tab layout, 2 view pager; no included layouts.
    this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, VIEW_IDS));
  }

  private ContentMainBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
    // Passes 0 as the local field count since nothing is observed.
    super(dataBindingComponent, view, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
    this.dirtyFlags = -1;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the only flag used, making hasPendingBindings true until the rebind runs.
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
