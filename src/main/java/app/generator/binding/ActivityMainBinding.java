/*
 * Data binding for the drawer activity layout: maps the root DrawerLayout, seven drawer text views
 * and an included app bar layout, and forwards its binding work to the nested app bar binding. It
 * has no bound variables, so dirtyFlags only records whether a rebind is pending; executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each also act on appBarBinding.
 */
package app.generator.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.torvaza.freqency.generator.R;

public class ActivityMainBinding extends DrawerActivityBaseBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEW_IDS;
  public long dirtyFlags;

  static {
    // Nine slots: index 0 is the root, 1 the included app bar layout found under the root
    // (layouts[0]), and 2 to 8 the drawer views listed in VIEW_IDS.
    INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    INCLUDES.layouts[0] = new String[]{"app_bar_main_new"};
    INCLUDES.indexes[0] = new int[]{1};
    INCLUDES.layoutIds[0] = new int[]{R.layout.app_bar_main_new};
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.header, 2);
    VIEW_IDS.put(R.id.Settings, 3);
    VIEW_IDS.put(R.id.Privacy, 4);
    VIEW_IDS.put(R.id.MoreApps, 5);
    VIEW_IDS.put(R.id.RateUs, 6);
    VIEW_IDS.put(R.id.nav_share, 7);
    VIEW_IDS.put(R.id.nav_quit, 8);
  }

  public ActivityMainBinding(DataBindingComponent dataBindingComponent, View view) {
    this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, INCLUDES, VIEW_IDS));
  }

  private ActivityMainBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
    // The slots are passed in the base constructor's parameter order, not index order; for example
    // bindings[5], the MoreApps view, becomes moreAppsText.
    super(dataBindingComponent, view, 1, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (AppBarBaseBinding) bindings[1], (DrawerLayout) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7]);
    // All bits set until invalidateAll below replaces them with 2.
    this.dirtyFlags = -1;
    this.drawerLayout.setTag(null);
    // Stores this binding on the root view under the data binding id so later lookups for this
    // view return it.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    // The nested app bar binding is flushed right after this one is cleared.
    executeBindingsOn(this.appBarBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    // Still pending while the nested binding is, even if this one is clean.
    if (this.appBarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2;
    }
    this.appBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.appBarBinding.setLifecycleOwner(lifecycleOwner);
  }
}
