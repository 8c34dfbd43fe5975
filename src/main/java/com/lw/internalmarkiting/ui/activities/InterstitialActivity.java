package com.lw.internalmarkiting.ui.activities;

import android.view.View;

import app.promo.R;
import app.ads.PromoRegistry;
import app.promo.model.PromoApp;
import app.promo.databinding.ItemDetailBinding;
import app.promo.core.ui.base.BaseActivity;

import app.util.m;

public class InterstitialActivity extends BaseActivity<ItemDetailBinding> {

  @Override
  public void setupWindow() {
    E().y(1);
    setFinishOnTouchOutside(false);
  }

  @Override
  public void initViews() {
    PromoApp currentApp = null;
    for (PromoApp app : PromoRegistry.promos) {
      // Starts with the first promo; a later one replaces it only where m.I is true, so the last
      // such one wins. Stays null when promos is empty.
      currentApp = currentApp == null ? app : m.I(app.packageName) ? app : currentApp;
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
