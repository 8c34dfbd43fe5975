/*
 * Holds the views of the extended promo card layout for data binding. ItemExtendedBindingImpl
 * fills these fields from binding slots; on a full rebind it clears the two images and three texts
 * and attaches click listeners to actionButton and publisher, whose clicks it ignores.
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

/**
 * This binding has no data fields or setters.
 */
public abstract class ItemExtendedBinding extends ViewDataBinding {
  public final Guideline glBottom;

  public final Guideline glEnd;

  public final Guideline glStart;

  public final Guideline glTop;

  public final AppCompatButton actionButton;

  public final AppCompatImageView closeIcon;

  /**
   * featureImage and appIcon are handed a null image on every full rebind.
   */
  public final AppCompatImageView featureImage;

  public final AppCompatImageView appIcon;

  public final ConstraintLayout layoutRoot;

  public final AppCompatRatingBar ratingBar;

  public final AppCompatTextView publisher;

  public final AppCompatTextView description;

  public final AppCompatTextView appName;

  /**
   * Parameter order matches the casts in ItemExtendedBindingImpl's private constructor; the same
   * types appear several times, so a swap there would compile and bind the wrong view.
   */
  public ItemExtendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glBottom, Guideline glEnd, Guideline glStart, Guideline glTop,
      AppCompatButton actionButton, AppCompatImageView closeIcon, AppCompatImageView featureImage,
      AppCompatImageView appIcon, ConstraintLayout layoutRoot, AppCompatRatingBar ratingBar,
      AppCompatTextView publisher, AppCompatTextView description, AppCompatTextView appName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.actionButton = actionButton;
    this.closeIcon = closeIcon;
    this.featureImage = featureImage;
    this.appIcon = appIcon;
    this.layoutRoot = layoutRoot;
    this.ratingBar = ratingBar;
    this.publisher = publisher;
    this.description = description;
    this.appName = appName;
  }
}
