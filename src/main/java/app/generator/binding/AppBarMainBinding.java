/*
 * Data binding for the app bar layout: maps the root CoordinatorLayout, the toolbar and an
 * included content layout, whose binding becomes contentBinding. Like the activity binding above
 * it, it has no variables; every flush, invalidate, pending check and lifecycle owner change is
 * passed on to contentBinding after acting on itself.
 */
package app.generator.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvaza.freqency.generator.R;

public class AppBarMainBinding extends AppBarBaseBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEW_IDS;
  public long dirtyFlags;
  public final CoordinatorLayout rootLayout;

  static {
    // Three slots: 0 root, 1 the included content layout under the root, 2 the toolbar.
    INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    INCLUDES.layouts[0] = new String[]{"content_main_new"};
    INCLUDES.indexes[0] = new int[]{1};
    INCLUDES.layoutIds[0] = new int[]{R.layout.content_main_new};
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.toolbar, 2);
  }

  public AppBarMainBinding(DataBindingComponent dataBindingComponent, View view) {
    this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEW_IDS));
  }

  private AppBarMainBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
    // Slot 1 holds the binding of the included layout, not a view.
    super(dataBindingComponent, view, 1, (ContentBaseBinding) bindings[1], (Toolbar) bindings[2]);
    this.dirtyFlags = -1;
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    // Flushes the nested content binding after clearing this one.
    executeBindingsOn(this.contentBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    // Pending if the content binding has unflushed changes.
    if (this.contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2;
    }
    // Invalidates the child first so that the single requestRebind covers both.
    this.contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.contentBinding.setLifecycleOwner(lifecycleOwner);
  }
}
