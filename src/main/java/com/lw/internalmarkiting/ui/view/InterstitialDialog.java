/*
 * Single shared holder for one dialog, which it closes when an observed lifecycle reaches
 * ON_DESTROY. The reference is always cleared afterwards, so the dialog is not kept past the
 * lifecycle's end.
 */
package com.lw.internalmarkiting.ui.view;

import android.app.Dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public enum InterstitialDialog implements LifecycleObserver {
    INSTANCE;

    public Dialog dialog;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // If dismiss throws, the catch clears dialog too.
        try {
            if (null != dialog) {
                // Only a dialog that is showing is dismissed; dismissing one that is already
                // closed is skipped.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            dialog = null;
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
            dialog = null;
        }
    }
}
