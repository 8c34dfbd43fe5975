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
 * This binding has no data fields or setters. Go by type, not name: guideline is a button,
 * guideline3 and imageView7 are image views, and rated, rated2 and textView4 are text views.
 */
public abstract class ItemExtendedBinding extends ViewDataBinding {
  public final Guideline glBottom;

  public final Guideline glEnd;

  public final Guideline glStart;

  public final Guideline glTop;

  public final AppCompatButton guideline;

  public final AppCompatImageView closeIcon;

  public final AppCompatImageView guideline3;

  public final AppCompatImageView imageView7;

  public final ConstraintLayout layoutRoot;

  public final AppCompatRatingBar ratingBar;

  public final AppCompatTextView rated;

  public final AppCompatTextView rated2;

  public final AppCompatTextView textView4;

  public ItemExtendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glBottom, Guideline glEnd, Guideline glStart, Guideline glTop,
      AppCompatButton guideline, AppCompatImageView closeIcon, AppCompatImageView guideline3,
      AppCompatImageView imageView7, ConstraintLayout layoutRoot, AppCompatRatingBar ratingBar,
      AppCompatTextView rated, AppCompatTextView rated2, AppCompatTextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.guideline = guideline;
    this.closeIcon = closeIcon;
    this.guideline3 = guideline3;
    this.imageView7 = imageView7;
    this.layoutRoot = layoutRoot;
    this.ratingBar = ratingBar;
    this.rated = rated;
    this.rated2 = rated2;
    this.textView4 = textView4;
  }
}
