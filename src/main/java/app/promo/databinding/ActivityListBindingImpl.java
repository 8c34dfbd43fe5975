/*
 * Concrete binding for the list screen: it maps the layout's views into slots, keeps a bit set of
 * pending changes and applies them in executeBindings. setItem and setLoading write the field, set
 * their dirty bit under the lock and request a rebind; invalidateAll replaces the bits with the
 * full-rebind bit. executeBindings takes and clears the bits under the lock, then updates only the
 * views whose inputs changed.
 */
package app.promo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.promo.R;
import app.promo.adapter.PromoListAdapter;

import com.google.android.material.appbar.AppBarLayout;

public class ActivityListBindingImpl extends ActivityListBinding {

  /**
   * Maps view ids to binding slots 4 to 10 for views found by id; slots 0 to 3 hold the root and
   * the views whose tags the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout rootLayout;

  // Bit 0x1: item, bit 0x2: loading, bit 0x4: full rebind.
  public long dirtyFlags = -1;

  static {
    SparseIntArray viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.appbar, 4);
    viewsWithIds.put(R.id.toolbar, 5);
    viewsWithIds.put(R.id.linearLayout, 6);
    viewsWithIds.put(R.id.appCompatTextView2, 7);
    viewsWithIds.put(R.id.appCompatTextView, 8);
    viewsWithIds.put(R.id.textViewTips, 9);
    viewsWithIds.put(R.id.progressBar, 10);
    sViewsWithIds = viewsWithIds;
  }

  public ActivityListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 11 is the slot count: the four tagged views plus the seven ids in sViewsWithIds.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ActivityListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast picks a slot matching sViewsWithIds or the tagged views, e.g. slot 7 is
    // appCompatTextView2 and slot 3 the list; a wrong index fails with ClassCastException or binds
    // the wrong view.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[7]
        , (AppBarLayout) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (ConstraintLayout) bindings[6]
        , (ProgressBar) bindings[10]
        , (RecyclerView) bindings[3]
        , (AppCompatTextView) bindings[9]
        , (Toolbar) bindings[5]
        , (AppCompatTextView) bindings[2]
    );
    this.backImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.list.setTag(null);
    this.footerView.setTag(null);
    // Stores this binding on the root view under the data binding tag, so it can be found again
    // from that view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the initial -1 with the full-rebind bit and schedules the first executeBindings,
    // which applies loading and item even if no setter has run.
    invalidateAll();
  }

  /**
   * Executes pending binding changes.
   */
  @Override public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PromoListAdapter item1 = this.item;
    Boolean loading1 = this.loading;

    int visibility = 0;
    boolean loading = false;

    // Mask 6 is loading or full rebind, and a null loading counts as false. E.g. after
    // setLoading(true) the bits are 0x2, so backImage and footerView become VISIBLE while the
    // adapter is left alone; after setLoading(null) they become GONE.
    if ((dirtyFlags & 6) != 0) {
      if (loading1 == null) {
        loading = false;
      } else {
        loading = loading1;
      }
      if ((dirtyFlags & 6) != 0) {
        if (loading) {
          dirtyFlags |= 0x10;
        } else {
          dirtyFlags |= 0x8;
        }
      }

      visibility = loading ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 6) != 0) {
      this.backImage.setVisibility(visibility);
      this.footerView.setVisibility(visibility);
    }
    // Mask 5 is item or full rebind, so the first rebind sets the adapter even when item is still
    // null.
    if ((dirtyFlags & 5) != 0) {
      this.list.setAdapter(item1);
    }
  }

  /**
   * Returns whether binding changes are pending.
   */
  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      // Also true before the constructor's invalidateAll(), since the field starts at -1.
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
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setItem(PromoListAdapter item) {
    // The field is written before the flag, so an executeBindings() that sees the flag also reads this adapter.
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies property observers, then requestRebind schedules executeBindings; several setter
    // calls before it runs merge into one pass through the ORed bits.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLoading(Boolean loading) {
    this.loading = loading;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Same sequence as setItem with bit 0x2, which executeBindings reads through mask 6.
    notifyPropertyChanged(5);
    super.requestRebind();
  }
}
