// Stands in for androidx.databinding.ViewDataBinding (the data-binding runtime, served by no registry here).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/**
 * Base of the generated bindings: holds the root view, maps the views of an inflated layout into
 * binding slots and runs the pending bindings on the main thread.
 */
public abstract class ViewDataBinding {

  /** The include roots of a layout: for the view in slot i, the included layouts' names, slots and ids. */
  public static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }
  }

  private final View root;
  private final Runnable rebind = () -> {
    synchronized (this) {
      pendingRebind = false;
    }
    executePendingBindings();
  };
  private boolean pendingRebind;
  private boolean executing;
  private ViewDataBinding containingBinding;
  private LifecycleOwner lifecycleOwner;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    // bindingComponent and localFieldCount are ignored and the thread is not checked; the library
    // keeps both and throws IllegalStateException when a binding is made on a thread with no
    // Looper.
    this.root = root;
  }

  public View getRoot() {
    return root;
  }

  /** Writes the changed values into the views. */
  protected abstract void executeBindings();

  public abstract boolean hasPendingBindings();

  /** Marks every value changed and requests a rebind. */
  public abstract void invalidateAll();

  /** Runs the pending bindings now, from the outermost binding down. */
  public void executePendingBindings() {
    if (containingBinding != null) {
      containingBinding.executePendingBindings();
    } else {
      executeBindingsInternal();
    }
  }

  private void executeBindingsInternal() {
    if (executing) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    executing = true;
    try {
      executeBindings();
    } finally {
      executing = false;
    }
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  /**
   * Runs the pending bindings at once on the main thread, else (or while a pass runs) posts one
   * pass to it.
   */
  protected void requestRebind() {
    if (containingBinding != null) {
      containingBinding.requestRebind();
      return;
    }
    // On the main thread the bindings run at once; the library always defers them to the next
    // frame, and drops the request while a set lifecycle owner is not yet started.
    if (!executing && Looper.myLooper() == Looper.getMainLooper()) {
      executePendingBindings();
      return;
    }
    synchronized (this) {
      if (pendingRebind) {
        return;
      }
      pendingRebind = true;
    }
    new Handler(Looper.getMainLooper()).post(rebind);
  }

  /** No property observers are registered with these bindings, so there is no one to tell. */
  public void notifyPropertyChanged(int fieldId) {
  }

  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.containingBinding = this;
    }
  }

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner is only stored; the library also observes its lifecycle, so that pending bindings
    // run on start.
    this.lifecycleOwner = lifecycleOwner;
  }

  public LifecycleOwner getLifecycleOwner() {
    return lifecycleOwner;
  }

  static ViewDataBinding getBinding(View view) {
    Object binding = view == null ? null : view.getTag(androidx.databinding.library.R.id.dataBinding);
    return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
  }

  /**
   * Maps the views under root into numBindings slots: the root by its "layout/name_N" tag, views by
   * their "binding_N" tag or by their id in viewsWithIds, and each include root named in includes
   * by the binding DataBindingUtil.bind makes for it.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return;
    }
    Object tag = view.getTag();
    String tagText = tag instanceof String ? (String) tag : "";
    int index = -1;
    if (isRoot && tagText.startsWith("layout")) {
      index = slotOf(tagText, tagText.lastIndexOf('_') + 1);
    } else if (tagText.startsWith("binding_")) {
      index = slotOf(tagText, "binding_".length());
    }
    if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index >= 0 && bindings[index] == null) {
      bindings[index] = view;
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    String[] included = index >= 0 && includes != null ? includes.layouts[index] : null;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      int include = included == null ? -1 : includeOf(included, child.getTag());
      if (include < 0) {
        mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
      } else if (bindings[includes.indexes[index][include]] == null) {
        bindings[includes.indexes[index][include]] =
            DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][include]);
      }
    }
  }

  private static int slotOf(String tag, int start) {
    try {
      return Integer.parseInt(tag.substring(start));
    } catch (NumberFormatException | IndexOutOfBoundsException e) {
      return -1;
    }
  }

  private static int includeOf(String[] layouts, Object tag) {
    for (int i = 0; i < layouts.length; i++) {
      if (("layout/" + layouts[i] + "_0").equals(tag)) {
        return i;
      }
    }
    return -1;
  }
}
