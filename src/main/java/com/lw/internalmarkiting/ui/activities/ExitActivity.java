/*
 * Exit dialog with rate, cancel and quit buttons that a caller opens through startForResult. The
 * caller gets RESULT_OK only when the user taps quit. Cancel just closes the dialog, and rate
 * calls AppUtils.openRateApp while the dialog stays open.
 */
package com.lw.internalmarkiting.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.promo.R;
import app.promo.databinding.NativeAdDialogBinding;
import app.promo.core.ui.base.BaseActivity;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ExitActivity extends BaseActivity<NativeAdDialogBinding> implements View.OnClickListener {

  public static final void startForResult(Activity activity, int requestCode) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    activity.startActivityForResult(new Intent(activity, ExitActivity.class), requestCode);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_exit;
  }

  @Override
  public void initViews() {
    binding.rateUsButton.setOnClickListener(this);
    binding.cancelButton.setOnClickListener(this);
    binding.quitButton.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    // A null view gives a null id, so no branch matches and the click is ignored.
    Integer id = view == null ? null : view.getId();
    if (id != null && id.intValue() == R.id.viewRateUs) {
      AppUtils.openRateApp(context);
    } else if (id != null && id.intValue() == R.id.viewCancel) {
      finish();
    } else if (id != null && id.intValue() == R.id.viewQuit) {
      // Cancel and back leave the default RESULT_CANCELED, so only this path lets the caller tell
      // quitting apart.
      setResult(Activity.RESULT_OK);
      finish();
    }
  }

}
