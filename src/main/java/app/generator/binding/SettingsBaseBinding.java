/*
 * Abstract base binding for the settings screen, holding the ad view, the range and step cards
 * with their titles and summaries, and the dividers.
 */
package app.generator.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lw.internalmarkiting.ui.view.CustomNativeAdView;

public abstract class SettingsBaseBinding extends ViewDataBinding {

  /**
   * Set from slot 12 by ActivitySettingsBinding.
   */
  public final CustomNativeAdView adView;
  public final View divider;
  public final View divider2;
  public final CardView generalCard;
  public final AppCompatTextView rangeSummary;
  public final CardView rangeCard;
  public final AppCompatTextView stepSummary;
  public final CardView stepCard;
  public final AppCompatTextView subTitle;
  public final AppCompatTextView subTitle2;
  public final AppCompatTextView title2Text;
  public final AppCompatTextView titleText;

  /**
   * Subclasses must pass views in this parameter order, which differs from the field order, for
   * example rangeSummary before rangeCard.
   */
  public SettingsBaseBinding(Object bindingComponent, View root, int localFieldCount, CustomNativeAdView adView, View divider, View divider2, CardView generalCard, AppCompatTextView rangeSummary, AppCompatTextView stepSummary, CardView rangeCard, CardView stepCard, AppCompatTextView subTitle, AppCompatTextView subTitle2, AppCompatTextView titleText, AppCompatTextView title2Text) {
    super(bindingComponent, root, localFieldCount);
    this.adView = adView;
    this.divider = divider;
    this.divider2 = divider2;
    this.generalCard = generalCard;
    this.rangeSummary = rangeSummary;
    this.stepSummary = stepSummary;
    this.rangeCard = rangeCard;
    this.stepCard = stepCard;
    this.subTitle = subTitle;
    this.subTitle2 = subTitle2;
    this.titleText = titleText;
    this.title2Text = title2Text;
  }
}
