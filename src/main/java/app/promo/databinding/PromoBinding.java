/*
 * Abstract data binding for the navigation promo item. It exposes the container, label and
 * PopAdView, holds the bound promo, and inflate creates the concrete binding for the item layout
 * through DataBindingUtil.
 */
package app.promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.promo.R;
import app.promo.model.PromoApp;

import com.lw.internalmarkiting.ui.view.PopAdView;

/**
 * promo is written through setPromo in PromoBindingImpl, which shows its name in label and opens
 * its store page when the container is clicked; popAd gets its image from NavPromoView.
 */
public abstract class PromoBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final AppCompatTextView label;

  public final PopAdView popAd;

  // fields
  public PromoApp promo;

  public PromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatTextView label, PopAdView popAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
    this.popAd = popAd;
  }

  public abstract void setPromo(PromoApp promo);

  public static PromoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot pass straight through, so with attachToRoot false the root only
    // supplies layout parameters and the caller adds the view.
    return DataBindingUtil.inflate(inflater, R.layout.item_nav_ad, root, attachToRoot);
  }
}
