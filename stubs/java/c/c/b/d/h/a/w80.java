// Stands in for the Google Mobile Ads SDK's native ad as a loader serves it (assets as plain fields; a.l() is the price).
package c.c.b.d.h.a;

import android.os.RemoteException;

import c.c.b.d.a.b0.b_2;

public class w80 extends b_2 {
    public String headline;
    public String body;
    public String callToAction;
    public String advertiser;
    public String store;
    public String price;
    public Double starRating;
    /** The icon, or null. */
    public Image c_4;
    public final Assets a = new Assets();
    public final ot media = new ot();

    public class Assets {
        public String l() throws RemoteException {
            return price;
        }
    }

    @Override
    public String a() {
        return advertiser;
    }

    @Override
    public String b() {
        return body;
    }

    @Override
    public String c() {
        return callToAction;
    }

    @Override
    public String d() {
        return headline;
    }

    @Override
    public ot e() {
        return media;
    }

    @Override
    public Double f() {
        return starRating;
    }

    @Override
    public String g() {
        return store;
    }
}
