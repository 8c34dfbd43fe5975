/*
 * The generated binding for layout_hot_promo: views are resolved into slots, count is shown as
 * text, and changes are batched through dirtyFlags. setCount and invalidateAll set bits under the
 * lock and request a rebind. executeBindings takes a snapshot of the bits, clears them, and writes
 * the text only when one of them is set.
 */
package app.marketing.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.marketing.core.R;

public class HotPromoBindingImpl extends HotPromoBinding {

  /**
   * The title is found by its id and put in slot 2. Slot 0 is the root and slot 1 the count view,
   * which are resolved from their tags.
   */
  public static final SparseIntArray sViewsWithIds;

  public final AppCompatTextView countView;

  // Bit 0x1: count, bit 0x2: full rebind.
  public long dirtyFlags = -1;

  static {
    // The root is slot 0 and the count view slot 1; 3 covers slots 0 through 2.
    SparseIntArray viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.title, 2);
    sViewsWithIds = viewsWithIds;
  }

  public HotPromoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private HotPromoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (AppCompatTextView) bindings[2]
    );
    // The tags that mapBindings used to find these views are cleared once they have been read.
    this.root.setTag(null);
    this.countView = (AppCompatTextView) bindings[1];
    this.countView.setTag(null);
    // Storing the binding on the root under the dataBinding id is how DataBindingUtil.getBinding
    // finds it later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks a full rebind, so the first executeBindings writes the initial count of 0.
    invalidateAll();
  }

  @Override public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are read and cleared under the lock, so a setCount arriving during the write
      // sets a fresh bit and causes another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int count = this.count;
    // 3 is count or full rebind: after setCount(5) the flags are 0x1 and the text becomes "5";
    // after invalidateAll they are 0x2 and the current count is written again.
    if ((dirtyFlags & 3) != 0) {
      this.countView.setText(String.valueOf(count));
    }
  }

  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setCount(int count) {
    this.count = count;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
}
