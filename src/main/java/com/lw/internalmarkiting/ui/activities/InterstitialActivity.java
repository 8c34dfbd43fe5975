package com.lw.internalmarkiting.ui.activities;

import android.view.View;
import android.view.Window;

import app.promo.R;
import app.ads.PromoRegistry;
import app.promo.model.PromoApp;
import app.promo.databinding.ItemDetailBinding;
import app.promo.core.ui.base.BaseActivity;

import app.util.AppUtils;

public class InterstitialActivity extends BaseActivity<ItemDetailBinding> {

  @Override
  public void setupWindow() {
    getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
    setFinishOnTouchOutside(false);
  }

  @Override
  public void initViews() {
    PromoApp currentApp = null;
    for (PromoApp app : PromoRegistry.promos) {
      // Starts with the first promo; a later one replaces it only where AppUtils.isPackageInstalled is false, so the last
      // such one wins. Stays null when promos is empty.
      currentApp = currentApp == null ? app : !AppUtils.isPackageInstalled(app.packageName) ? app : currentApp;
    }
    binding.setItem(currentApp);
    binding.closeIcon.setOnClickListener(this::onCloseClick);
  }

  public void onCloseClick(View view) {
    finish();
  }

  @Override
  public void onBackPressed() {
    finish();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_interstitial;
  }
}
