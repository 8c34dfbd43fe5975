package app.promo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.promo.R;

import com.lw.internalmarkiting.ui.view.CustomNativeAdView;

public class NativeAdDialogBindingImpl extends NativeAdDialogBinding {

  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll() call replaces it with 0x1.
   */
  public long dirtyFlags = -1;

  static {
    // Each value is the bindings index cast in the private constructor; slots 1 to 4 plus the root
    // layout at slot 0 give the size 5 passed below.
    SparseIntArray viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.viewRateUs, 1);
    viewsWithIds.put(R.id.viewCancel, 2);
    viewsWithIds.put(R.id.viewQuit, 3);
    viewsWithIds.put(R.id.native_bottom, 4);
    sViewsWithIds = viewsWithIds;
  }

  public NativeAdDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private NativeAdDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomNativeAdView) bindings[4]
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (Button) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Executes pending binding changes. Nothing is bound here, so only the dirty flags are cleared.
   */
  @Override public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  /**
   * Returns whether binding changes are pending.
   */
  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Marks all bindings dirty and requests a rebind.
   */
  @Override public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
