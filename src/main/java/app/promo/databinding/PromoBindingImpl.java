/*
 * Concrete binding for the navigation promo item. setPromo marks the promo dirty, and
 * executeBindings writes the app name into the label and, on full rebinds only, attaches one click
 * listener to the container. dirtyFlags is read and cleared under the object's lock.
 */
package app.promo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.promo.R;
import app.promo.click.PromoClickListener;
import app.promo.model.PromoApp;

import com.lw.internalmarkiting.ui.view.PopAdView;

public class PromoBindingImpl extends PromoBinding implements PromoClickListener.ClickHandler {

  public static final SparseIntArray sViewsWithIds;

  // listeners
  public final View.OnClickListener containerandroidViewViewOnClickListener;

  // Bit 0x1: promo, bit 0x2: full rebind.
  public long dirtyFlags = -1;

  static {
    // The container is slot 0 and the label slot 1; 3 covers slots 0 through 2.
    SparseIntArray viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.popAd, 2);
    sViewsWithIds = viewsWithIds;
  }

  public PromoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private PromoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (AppCompatTextView) bindings[1]
        , (PopAdView) bindings[2]
    );
    // The container and label were assigned by the super constructor, so their tags are cleared
    // through the inherited fields.
    this.container.setTag(null);
    this.label.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    this.containerandroidViewViewOnClickListener = new PromoClickListener(this, 1);
    // Bit 0x2 makes the first pass set the label and attach the container listener.
    invalidateAll();
  }

  @Override public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // A setPromo that lands after this snapshot sets its bit again and gets a further pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PromoApp promo = this.promo;
    String appName = null;
    // Mask 3 is promo (0x1) or full rebind (0x2); a null promo clears the label.
    if ((dirtyFlags & 3) != 0) {
      if (promo != null) {
        appName = promo.appName;
      }
      this.label.setText(appName);
    }
    if ((dirtyFlags & 2) != 0) {
      // Attached only on full rebinds, because the click handler looks up the current promo itself
      // and so needs no new listener when the promo changes.
      this.container.setOnClickListener(this.containerandroidViewViewOnClickListener);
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

  // Source 1 is the container; with no promo the click is ignored.
  @Override
  public final void onClick(int mSourceId, View callbackArg_0) {
    // For example, a tap before any setPromo finds null and does nothing.
    PromoApp promo1 = this.promo;
    if (promo1 != null) {
      promo1.openAppPage();
    }
  }

  @Override
  public void setPromo(PromoApp promo) {
    // Written before the dirty bit, so the scheduled pass reads the new promo.
    this.promo = promo;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
}
