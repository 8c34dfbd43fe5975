/*
 * Screen that lists promoted apps of the "hot" kind under a toolbar with an up button. initViews
 * binds an empty PromoListAdapter and then asks AppUtils.deliverPromos for results. Each result
 * passed to onPromoAppLoaded that is not reported installed is appended to the adapter's list and
 * announced as a single inserted row. onComplete does nothing.
 */
package com.lw.internalmarkiting.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.promo.R;
import app.promo.core.callback.PromoCallback2;
import app.promo.model.PromoApp;
import app.promo.databinding.ActivityListBinding;
import app.promo.adapter.PromoListAdapter;
import app.promo.core.ui.base.BaseActivity;

import app.util.AppUtils;

import timber.log.Timber;

import java.util.List;

public class HotAppsActivity extends BaseActivity<ActivityListBinding> {

  public static void start(Context context, boolean isVideoAdRequired) {
    Intent intent = new Intent(context, HotAppsActivity.class);
    // Read back in initViews under the same key, defaulting to false.
    intent.putExtra("EXTRA_VIDEO_AD", isVideoAdRequired);
    context.startActivity(intent);
  }

  @Override
  public boolean onSupportNavigateUp() {
    // The toolbar's up arrow behaves exactly like back.
    onBackPressed();
    return true;
  }

  @Override
  public void initViews() {
    boolean isVideoAdRequired = getIntent().getBooleanExtra("EXTRA_VIDEO_AD", false);
    getDelegate().setSupportActionBar(binding.toolbar);

    androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowHomeEnabled(true);
    }

    PromoListAdapter adapter = new PromoListAdapter();
    binding.setItem(adapter);
    // The flag only sets the binding's loading value; what that shows depends on the layout.
    binding.setLoading(isVideoAdRequired);

    AppUtils.deliverPromos("hot", new PromoCallback2() {
      @Override
      public void onPromoAppLoaded(Object result) {
        PromoApp promoApp = (PromoApp) result;
        Timber.d("Promo Apps : %s", promoApp);
        // Apps for which AppUtils.isPackageInstalled returns true are skipped, yet the progress bar below is still hidden.
        if (!AppUtils.isPackageInstalled(promoApp.packageName)) {
          List<PromoApp> items = adapter.items;
          items.add(promoApp);
          // Notifies after the append, so with two items already listed the size becomes 3 and
          // only position 2 is announced and bound.
          adapter.notifyItemRangeInserted(items.size() - 1, 1);
        }
        HotAppsActivity.this.binding.progressBar.setVisibility(View.GONE);
      }

      @Override
      public void onComplete() {

      }
    });
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_hot_apps;
  }
}
