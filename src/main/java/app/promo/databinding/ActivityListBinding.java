/*
 * Holds the views of the list screen layout and two data values, a loading flag and the list
 * adapter, for data binding. ActivityListBindingImpl builds it from the mapped views and
 * implements setLoading and setItem, which store the value, mark it dirty and schedule a rebind
 * that shows or hides backImage and footerView by loading and sets item as the RecyclerView's
 * adapter.
 */
package app.promo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.promo.adapter.PromoListAdapter;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityListBinding extends ViewDataBinding {
  public final AppCompatTextView appCompatTextView;

  public final AppCompatTextView appCompatTextView2;

  public final AppBarLayout appbar;

  public final AppCompatImageView backImage;

  public final ConstraintLayout linearLayout;

  public final ProgressBar progressBar;

  public final RecyclerView list;

  public final AppCompatTextView textViewTips;

  public final Toolbar toolbar;

  public final AppCompatTextView footerView;

  // fields
  public Boolean loading;
  /**
   * Becomes the RecyclerView's adapter on the next rebind; a null value is passed to setAdapter as
   * is.
   */
  public PromoListAdapter item;

  /**
   * Views arrive in this parameter order from ActivityListBindingImpl's private constructor, which
   * casts them from binding slots; reordering parameters here needs the same change there.
   */
  public ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
      AppBarLayout appbar, AppCompatImageView backImage, ConstraintLayout linearLayout,
      ProgressBar progressBar, RecyclerView list,
      AppCompatTextView textViewTips, Toolbar toolbar, AppCompatTextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appbar = appbar;
    this.backImage = backImage;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.list = list;
    this.textViewTips = textViewTips;
    this.toolbar = toolbar;
    // footerView is the view that ActivityListBindingImpl fills from
    // binding slot 2.
    this.footerView = footerView;
  }

  public abstract void setLoading(Boolean loading);

  public abstract void setItem(PromoListAdapter item);
}
