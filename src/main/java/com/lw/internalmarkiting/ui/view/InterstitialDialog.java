package com.lw.internalmarkiting.ui.view;

import android.app.Dialog;

import b.s.f_2;
import b.s.j;
import b.s.s;

/**
 * Single shared holder for one dialog, cleared on ON_DESTROY.
 */
public enum InterstitialDialog implements j {
    INSTANCE;

    public Dialog dialog;

    @s(f_2.a_2.ON_DESTROY)
    public void onDestroy() {
        // If dismiss throws, the catch skips the line that clears dialog.
        try {
            if (null != dialog) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            dialog = null;
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }
}
