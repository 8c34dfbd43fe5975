/*
 * Builds and shows a promo dialog for an app that is not yet installed, and keeps it in a static
 * field so a second call while it is on screen does nothing. MainActivityNew registers the shared
 * instance as an observer on its activity, and on destroy it dismisses any showing dialog and
 * clears the field.
 */
package com.lw.internalmarkiting.ui.view;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.util.AppUtils;
import com.torvaza.freqency.generator.R;
import app.promo.model.PromoApp;
import app.promo.databinding.DialogPromoBinding;

/**
 * One dialog is shared through static fields, and the shared instance dismisses and clears it when
 * the host's lifecycle reaches destroy.
 */
public class StartPromoDialog implements LifecycleObserver {

    public static Dialog dialog;
    public static StartPromoDialog instance;

    public static void show(AppCompatActivity activity, PromoApp promo) {
        if (AppUtils.isPackageInstalled(promo.packageName)) {
            timber.log.Timber.d("App is already installed");
            return;
        }
        // Only a dialog still on screen blocks a new one; a dismissed dialog left in the field is
        // replaced.
        boolean showing = dialog != null && dialog.isShowing();
        if (showing) {
            return;
        }
        dialog = new Dialog(activity);
        DialogPromoBinding binding =
                DialogPromoBinding.inflate(LayoutInflater.from(activity)
                        .cloneInContext(new ContextThemeWrapper(activity, R.style.AppTheme_NoActionBar)));
        binding.setPromo(promo);

        dialog.setContentView(binding.getRoot());
        // The dialog is made non-cancelable below, so Back closes it only through this key
        // listener; other keys fall through.
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK ) {
                d.cancel();
                return true;
            }
            return false;
        });
        binding.closeButton.setOnClickListener(view -> dialog.dismiss());
        dialog.setCancelable(false);
        // The card takes 80% of the full screen width, for example 864 px on a 1080 px wide
        // display.
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * .80f);
        FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams) binding.card.getLayoutParams();
        params.width = width;
        params.gravity = Gravity.CENTER;

        // The dialog is shown only while the activity is not finishing; the card params and window
        // background are still applied either way.
        if(!activity.isFinishing()) {
            dialog.show();
        }
        binding.card.setLayoutParams(params);

        // The transparent window background leaves only the card visible.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The field is cleared even when nothing was showing, so the next show call builds a new
        // dialog.
        dialog = null;
    }
}
