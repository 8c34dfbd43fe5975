/*
 * Concrete binding for the extended promo card; it holds no item, so its rebind only resets views
 * and attaches listeners. The constructor maps views into slots, creates two PromoClickListener
 * instances pointing at this object and calls invalidateAll, whose 0x2 bit makes executeBindings
 * clear both images and all three texts and set the listeners; onClick then receives their taps.
 */
package app.promo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.ImageLoader;
import app.promo.R;
import app.promo.click.PromoClickListener;

public class ItemExtendedBindingImpl extends ItemExtendedBinding implements PromoClickListener.ClickHandler {

  /**
   * Slots 7 to 13 hold views found by id; slots 0 to 6 are the card root and the views whose tags
   * the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds;

  public final CardView cardView;

  // listeners
  public final View.OnClickListener actionButtonandroidViewViewOnClickListener;

  public final View.OnClickListener publisherandroidViewViewOnClickListener;

  // Bit 0x2: full rebind.
  public long dirtyFlags = -1;

  static {
    SparseIntArray viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.layout_root, 7);
    viewsWithIds.put(R.id.glTop, 8);
    viewsWithIds.put(R.id.glBottom, 9);
    viewsWithIds.put(R.id.glStart, 10);
    viewsWithIds.put(R.id.glEnd, 11);
    viewsWithIds.put(R.id.rb, 12);
    viewsWithIds.put(R.id.ivClose, 13);
    sViewsWithIds = viewsWithIds;
  }

  public ItemExtendedBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 14 slots: seven tagged views plus the seven ids in sViewsWithIds.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private ItemExtendedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order, e.g. slot 5 is featureImage, slot 1 appIcon and
    // slot 6 actionButton.
    super(bindingComponent, root, 0
        , (Guideline) bindings[9]
        , (Guideline) bindings[11]
        , (Guideline) bindings[10]
        , (Guideline) bindings[8]
        , (AppCompatButton) bindings[6]
        , (AppCompatImageView) bindings[13]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[1]
        , (ConstraintLayout) bindings[7]
        , (AppCompatRatingBar) bindings[12]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
    );
    this.actionButton.setTag(null);
    this.featureImage.setTag(null);
    this.appIcon.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.publisher.setTag(null);
    this.description.setTag(null);
    this.appName.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    this.actionButtonandroidViewViewOnClickListener = new PromoClickListener(this, 2);
    this.publisherandroidViewViewOnClickListener = new PromoClickListener(this, 1);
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
    // Runs on the full rebind from invalidateAll, since 0x2 & 3 is 2; the views get null, which
    // clears the texts and hands ImageLoader no URL.
    if ((dirtyFlags & 3) != 0) {
      ImageLoader.load(this.featureImage, null);
      ImageLoader.load(this.appIcon, null);
      this.publisher.setText(null);
      this.description.setText(null);
      this.appName.setText(null);
    }
    if ((dirtyFlags & 2) != 0) {
      // actionButton gets source 2 and publisher gets source 1.
      this.actionButton.setOnClickListener(this.actionButtonandroidViewViewOnClickListener);
      this.publisher.setOnClickListener(this.publisherandroidViewViewOnClickListener);
    }
  }

  /**
   * Returns whether binding changes are pending.
   */
  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      // True until the first executeBindings, since both -1 and 0x2 are nonzero.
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  // This layout has no bound item, so clicks do nothing.
  @Override
  public final void onClick(int mSourceId, View callbackArg_0) {
  }
}
