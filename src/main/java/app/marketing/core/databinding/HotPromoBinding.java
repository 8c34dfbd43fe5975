/*
 * The abstract binding for layout_hot_promo: it exposes the root LinearLayout and the title, and
 * holds the count value that the generated subclass renders.
 */
package app.marketing.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.marketing.core.R;

/**
 * count is written through setCount in HotPromoBindingImpl, which shows it beside the title.
 */
public abstract class HotPromoBinding extends ViewDataBinding {
  public final LinearLayout root;

  public final AppCompatTextView title;

  // fields
  public int count;

  public HotPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.title = title;
  }

  public abstract void setCount(int count);

  public static HotPromoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflating through DataBindingUtil lets AppDataBinderMapper check the root tag, case 8, and
    // build a HotPromoBindingImpl.
    return DataBindingUtil.inflate(inflater, R.layout.layout_hot_promo, root, attachToRoot);
  }
}
