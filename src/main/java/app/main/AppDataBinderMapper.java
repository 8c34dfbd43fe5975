/*
 * Turns a layout resource id into the matching promo-module binding. Each id is first mapped to a
 * small local number, and the root view's tag is then checked against that layout's expected tag.
 * Ids that are not mapped here give null; an unmapped id never reaches the tag checks.
 */
package app.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.marketing.core.databinding.HotPromoBindingImpl;
import app.promo.databinding.ActivityListBindingImpl;
import app.promo.databinding.DialogPromoBindingImpl;
import app.promo.databinding.ItemDetailBindingImpl;
import app.promo.databinding.ItemExtendedBindingImpl;
import app.promo.databinding.NativeAdDialogBindingImpl;
import app.promo.databinding.PromoBindingImpl;

import com.torvaza.freqency.generator.R;

/**
 * Maps the promo module's layout resource ids to their binding classes, as BindingMapper does
 * for the app's layouts.
 */
public class AppDataBinderMapper extends DataBinderMapper {

  /**
   * Maps each R.layout id to a case number from 1 to 8 used by the switch below. A new layout
   * needs both an entry here with the next number and a matching case.
   */
  public static final SparseIntArray layoutIds;

  static {
    // Local ids start at 1, since SparseIntArray.get returns 0 for a layout not mapped here.
    layoutIds = new SparseIntArray(8);
    layoutIds.put(R.layout.activity_exit, 1);
    layoutIds.put(R.layout.activity_hot_apps, 2);
    layoutIds.put(R.layout.activity_interstitial, 3);
    layoutIds.put(R.layout.dialog_promo, 4);
    layoutIds.put(R.layout.item_detail, 5);
    layoutIds.put(R.layout.item_extended, 6);
    layoutIds.put(R.layout.item_nav_ad, 7);
    layoutIds.put(R.layout.layout_hot_promo, 8);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout that is not mapped fails the > 0
    // test and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Data-binding layouts tag their root view, and a root without a tag cannot be matched to a
      // binding, so this case throws instead of guessing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact "layout/<name>_0" tag of its layout. For example, the
      // item_detail id maps to 5, and the tag "layout/item_detail_0" then yields an
      // ItemDetailBindingImpl. Any other tag throws an IllegalArgumentException that names the
      // layout and the tag received.
      switch(localizedLayoutId) {
        case  1:{
          if ("layout/activity_exit_0".equals(tag)) {
            return new NativeAdDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exit is invalid. Received: " + tag);
        }
        case  2:{
          if ("layout/activity_hot_apps_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_apps is invalid. Received: " + tag);
        }
        case  3:{
          if ("layout/activity_interstitial_0".equals(tag)) {
            return new ItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interstitial is invalid. Received: " + tag);
        }
        case  4:{
          if ("layout/dialog_promo_0".equals(tag)) {
            return new DialogPromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promo is invalid. Received: " + tag);
        }
        case  5:{
          if ("layout/item_detail_0".equals(tag)) {
            return new ItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail is invalid. Received: " + tag);
        }
        case  6:{
          if ("layout/item_extended_0".equals(tag)) {
            return new ItemExtendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_extended is invalid. Received: " + tag);
        }
        case  7:{
          if ("layout/item_nav_ad_0".equals(tag)) {
            return new PromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nav_ad is invalid. Received: " + tag);
        }
        case  8:{
          if ("layout/layout_hot_promo_0".equals(tag)) {
            return new HotPromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hot_promo is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-root layouts are mapped here.
    return null;
  }
}
