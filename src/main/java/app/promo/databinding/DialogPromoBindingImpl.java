/*
 * Concrete binding for the promo dialog. The constructor maps the layout's views into slots and
 * requests a first full rebind, and setPromo marks the promo dirty. executeBindings then copies
 * the image URL, name and description into the views and attaches the Install listener. dirtyFlags
 * is read and cleared under the object's lock.
 */
package app.promo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.ImageLoader;
import app.promo.R;
import app.promo.click.PromoClickListener;
import app.promo.model.PromoApp;

public class DialogPromoBindingImpl extends DialogPromoBinding implements PromoClickListener.ClickHandler {

  /**
   * Lists only the views that have ids but no bindings, with their slots.
   */
  public static final SparseIntArray sViewsWithIds;

  public final FrameLayout rootLayout;

  public final AppCompatImageView appIcon;

  public final AppCompatTextView appName;

  public final AppCompatTextView appDescription;

  public final AppCompatButton installButton;

  // listeners
  public final View.OnClickListener installButtonandroidViewViewOnClickListener;

  // Bit 0x1: promo, bit 0x2: full rebind.
  public long dirtyFlags = -1;

  static {
    // Slots 0 to 4 hold the root and the data-bound views; 7 covers slots 0 through 6.
    SparseIntArray viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.card, 5);
    viewsWithIds.put(R.id.closeButton, 6);
    sViewsWithIds = viewsWithIds;
  }

  public DialogPromoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DialogPromoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The card and close button come from slots 5 and 6, and 0 is the count of observed local
    // fields, of which there are none here.
    super(bindingComponent, root, 0
        , (CardView) bindings[5]
        , (AppCompatImageView) bindings[6]
    );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.appIcon = (AppCompatImageView) bindings[1];
    this.appIcon.setTag(null);
    this.appName = (AppCompatTextView) bindings[2];
    this.appName.setTag(null);
    this.appDescription = (AppCompatTextView) bindings[3];
    this.appDescription.setTag(null);
    this.installButton = (AppCompatButton) bindings[4];
    this.installButton.setTag(null);
    // Tagging the root with this binding lets DataBindingUtil find it again from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    this.installButtonandroidViewViewOnClickListener = new PromoClickListener(this, 1);
    // Sets the full-rebind bit, so the first pass fills every view and attaches the listener.
    invalidateAll();
  }

  @Override public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Because the flags are copied and cleared under the lock, a setPromo that races with this
      // pass sets its bit again and gets another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PromoApp promo = this.promo;
    String imageUrl = null;
    String appName = null;
    String appDescription = null;
    // Mask 3 is promo (0x1) or full rebind (0x2); a null promo sends null to all three views.
    if ((dirtyFlags & 3) != 0) {
      if (promo != null) {
        imageUrl = promo.imageUrl;
        appName = promo.appName;
        appDescription = promo.appDescription;
      }
      ImageLoader.load(this.appIcon, imageUrl);
      this.appName.setText(appName);
      this.appDescription.setText(appDescription);
    }
    // The listener never changes, so it is set only on a full rebind; a plain promo change (0x1)
    // skips this step.
    if ((dirtyFlags & 2) != 0) {
      this.installButton.setOnClickListener(this.installButtonandroidViewViewOnClickListener);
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
      // This assigns rather than ORs, which drops a pending promo bit, but 0x2 still passes mask
      // 3, so the promo views are filled anyway.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  // Source 1 is the Install button; with no promo the click is ignored.
  @Override
  public final void onClick(int mSourceId, View callbackArg_0) {
    // The promo is read at click time, so the button opens whichever promo is bound at that
    // moment.
    PromoApp promo1 = this.promo;
    if (promo1 != null) {
      promo1.openAppPage();
    }
  }

  @Override
  public void setPromo(PromoApp promo) {
    // The field is written before the bit is set, so the pass the bit schedules reads the new
    // promo.
    this.promo = promo;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
}
