/*
 * Concrete binding for the promo detail card: it maps views into slots, tracks pending changes in
 * dirtyFlags and acts as the click handler for its two PromoClickListener instances. setItem
 * stores the item, sets bit 0x1 and requests a rebind; executeBindings then copies the item's
 * image URL and texts into the views, and on a full rebind attaches the listeners. Clicks come
 * back into onClick with a source id and act on whichever item is set at that moment.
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
import app.promo.model.PromoApp;

public class ItemDetailBindingImpl extends ItemDetailBinding implements PromoClickListener.ClickHandler {

  /**
   * Slots 6 to 12 are views found by id; slots 0 to 5 are the card root and the tagged views whose
   * tags the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds;

  public final CardView cardView;

  // listeners
  public final View.OnClickListener actionButtonandroidViewViewOnClickListener;

  public final View.OnClickListener publisherViewandroidViewViewOnClickListener;

  // Bit 0x1: item, bit 0x4: full rebind.
  public long dirtyFlags = -1;

  static {
    SparseIntArray viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.layout_root, 6);
    viewsWithIds.put(R.id.glTop, 7);
    viewsWithIds.put(R.id.glBottom, 8);
    viewsWithIds.put(R.id.glStart, 9);
    viewsWithIds.put(R.id.glEnd, 10);
    viewsWithIds.put(R.id.rb, 11);
    viewsWithIds.put(R.id.ivClose, 12);
    sViewsWithIds = viewsWithIds;
  }

  public ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 13 slots: six tagged views plus the seven ids in sViewsWithIds.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order, e.g. slot 5 is actionButton and slot 2
    // appNameView; the Guideline slots are passed as 8, 10, 9, 7, so check sViewsWithIds when
    // editing.
    super(bindingComponent, root, 0
        , (Guideline) bindings[8]
        , (Guideline) bindings[10]
        , (Guideline) bindings[9]
        , (Guideline) bindings[7]
        , (AppCompatButton) bindings[5]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[1]
        , (ConstraintLayout) bindings[6]
        , (AppCompatRatingBar) bindings[11]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
    );
    this.actionButton.setTag(null);
    this.rightIcon.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.publisherView.setTag(null);
    this.descriptionView.setTag(null);
    this.appNameView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    this.actionButtonandroidViewViewOnClickListener = new PromoClickListener(this, 2);
    this.publisherViewandroidViewViewOnClickListener = new PromoClickListener(this, 1);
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
    PromoApp item = this.item;
    String appDescription = null;
    String accountName = null;
    String appName = null;
    String imageUrl = null;
    // Mask 5 is item or full rebind. With item null every value stays null, so the icon gets a
    // null URL and the three texts are cleared. E.g. setItem(app) sets 0x1: 0x1 & 5 is 1, so the
    // views refresh, while 0x1 & 4 is 0, so listeners are left as they are.
    if ((dirtyFlags & 5) != 0) {
      if (item != null) {
        appDescription = item.appDescription;
        accountName = item.accountName;
        appName = item.appName;
        imageUrl = item.imageUrl;
      }
    }
    if ((dirtyFlags & 5) != 0) {
      ImageLoader.load(this.rightIcon, imageUrl);
      this.publisherView.setText(accountName);
      this.descriptionView.setText(appDescription);
      this.appNameView.setText(appName);
    }
    // Only invalidateAll() sets 0x4, so click listeners are attached on the full rebind the constructor
    // requests, not on every setItem.
    if ((dirtyFlags & 4) != 0) {
      this.actionButton.setOnClickListener(this.actionButtonandroidViewViewOnClickListener);
      this.publisherView.setOnClickListener(this.publisherViewandroidViewViewOnClickListener);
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
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  // Source 1 is the account name, source 2 the action button.
  @Override
  public final void onClick(int mSourceId, View callbackArg_0) {
    // Any source id other than 1 or 2 is ignored.
    switch (mSourceId) {
      case 1: {
        // Reads the field at click time, so after setItem the new item's page opens even before
        // the rebind runs; a null item ignores the click.
        PromoApp item1 = this.item;
        if (item1 != null) {
          item1.openDeveloperPage();
        }
        break;
      }
      case 2: {
        PromoApp item1 = this.item;
        if (item1 != null) {
          item1.openAppPage();
        }
        break;
      }
    }
  }

  @Override
  public void setItem(PromoApp item) {
    // Written before the flag so an executeBindings() that sees 0x1 reads this item.
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies observers, then schedules executeBindings; repeated setItem calls before it runs
    // keep only the last item, as the field is overwritten.
    notifyPropertyChanged(3);
    super.requestRebind();
  }
}
