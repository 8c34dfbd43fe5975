/*
 * Abstract data binding for the promo dialog layout. It holds the card and close button, which
 * carry no bindings, plus the promo field, and inflate builds the concrete binding through
 * DataBindingUtil.
 */
package app.promo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.promo.R;
import app.promo.model.PromoApp;

/**
 * promo is written through setPromo in DialogPromoBindingImpl, which shows its image, name and
 * description on the card and opens its store page from the Install button.
 */
public abstract class DialogPromoBinding extends ViewDataBinding {
  public final CardView card;

  public final AppCompatImageView closeButton;

  // fields
  public PromoApp promo;

  public DialogPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, AppCompatImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.closeButton = closeButton;
  }

  public abstract void setPromo(PromoApp promo);

  public static DialogPromoBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must place the root view itself, for
    // example in a dialog.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_promo, null, false);
  }
}
