/*
 * Holds the views of the promo detail card and the PromoApp shown in it, for data binding.
 * ItemDetailBindingImpl fills the final view fields from binding slots, loads the item's imageUrl
 * into rightIcon on each rebind, and its click handler reads item when actionButton or
 * publisherView is tapped.
 */
package app.promo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.promo.model.PromoApp;

/**
 * item is written through setItem in ItemDetailBindingImpl, which marks it dirty. There, publisherView
 * shows accountName, appNameView shows appName and descriptionView shows appDescription; the
 * guidelines, closeIcon and ratingBar get no data.
 */
public abstract class ItemDetailBinding extends ViewDataBinding {
  public final Guideline glBottom;

  public final Guideline glEnd;

  public final Guideline glStart;

  public final Guideline glTop;

  /**
   * Its click opens the current item's app page; with no item set the tap does nothing.
   */
  public final AppCompatButton actionButton;

  public final AppCompatImageView closeIcon;

  /**
   * Loaded from item.imageUrl by ImageLoader on each rebind; it receives a null URL when item is
   * null.
   */
  public final AppCompatImageView rightIcon;

  public final ConstraintLayout layoutRoot;

  public final AppCompatRatingBar ratingBar;

  public final AppCompatTextView publisherView;

  public final AppCompatTextView descriptionView;

  public final AppCompatTextView appNameView;

  // fields
  public PromoApp item;

  /**
   * Parameter order must match the cast order in ItemDetailBindingImpl's private constructor;
   * several parameters share a type, so a swapped pair would compile but bind the wrong view.
   */
  public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glBottom, Guideline glEnd, Guideline glStart, Guideline glTop,
      AppCompatButton actionButton, AppCompatImageView closeIcon, AppCompatImageView rightIcon,
      ConstraintLayout layoutRoot, AppCompatRatingBar ratingBar, AppCompatTextView publisherView,
      AppCompatTextView descriptionView, AppCompatTextView appNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.actionButton = actionButton;
    this.closeIcon = closeIcon;
    this.rightIcon = rightIcon;
    this.layoutRoot = layoutRoot;
    this.ratingBar = ratingBar;
    this.publisherView = publisherView;
    this.descriptionView = descriptionView;
    this.appNameView = appNameView;
  }

  public abstract void setItem(PromoApp item);
}
