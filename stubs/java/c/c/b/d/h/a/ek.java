// Stands in for the Google Mobile Ads SDK's app-open ad as a load serves it (a shows it, b holds its callback m).
package c.c.b.d.h.a;

import android.app.Activity;
import android.os.RemoteException;

import c.c.b.d.f.b_2;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class ek extends AppOpenAd {
    public final Presenter a = new Presenter();
    public final Callbacks b = new Callbacks();
    /** The activity the ad covers while it is shown, else null. */
    public Activity shownOver;

    /** The user closes the ad. */
    public void dismiss() {
        shownOver = null;
        if (b.m != null) {
            b.m.onAdDismissedFullScreenContent();
        }
    }

    public static class Callbacks {
        public FullScreenContentCallback m;
    }

    public class Presenter {
        public void l1(b_2<Activity> activity, Callbacks callbacks) throws RemoteException {
            shownOver = activity.a;
            if (callbacks.m != null) {
                callbacks.m.onAdShowedFullScreenContent();
            }
        }
    }
}
