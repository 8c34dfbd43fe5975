/*
 * Holds the native ad view and the rate-us, cancel and quit buttons of the native ad dialog layout
 * for data binding; it binds no data.
 */
package app.promo.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.lw.internalmarkiting.ui.view.CustomNativeAdView;

public abstract class NativeAdDialogBinding extends ViewDataBinding {
  public final CustomNativeAdView nativeAdView;

  public final Button cancelButton;

  public final Button quitButton;

  public final Button rateUsButton;

  /**
   * NativeAdDialogBindingImpl passes these from slots 4, 2, 3 and 1, in this order.
   */
  public NativeAdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNativeAdView nativeAdView, Button cancelButton, Button quitButton, Button rateUsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
    this.cancelButton = cancelButton;
    this.quitButton = quitButton;
    this.rateUsButton = rateUsButton;
  }
}
