package app.promo.database;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.media.session.MediaSessionCompat;

import app.promo.core.callback.CountCallback;
import app.promo.core.callback.PromoListener;
import app.promo.manager.ForwardingListener;
import app.promo.model.PromoApp;

import b.x.g_2;
import b.x.i;

import com.lw.internalmarkiting.data.room.AppDataBase;

import java.util.List;

public class PromoRepository implements PromoDaoContract {
    public final AppDataBase appDatabase;

    public PromoRepository(Context context) {
        // The application context keeps the database from holding an activity. The database file
        // is named "AdManager".
        g_2.a_2 builder = MediaSessionCompat.x(context.getApplicationContext(), AppDataBase.class, "AdManager");
        builder.j = false;
        builder.k = true;
        this.appDatabase = (AppDataBase) builder.b();
    }

    /**
     * Counts only rows whose packageName passes hasPackageName.
     */
    public void countPromos(String adType, CountCallback count) {
        count.onCount((int) ((PromoDao) this.appDatabase.promoDao()).getPromosByType(adType).stream()
                .filter(PromoApp::hasPackageName).count());
    }

    public void loadPromos(String adType, PromoListener listener) {
        PromoDao promoDao = (PromoDao) this.appDatabase.promoDao();
        // count query; its result is not used
        i countQuery = i.f("SELECT COUNT(packageName) FROM PromoApp WHERE type= ?", 1);
        if (adType == null) {
            countQuery.l(1);
        } else {
            countQuery.m(1, adType);
        }
        promoDao.database.b();
        Cursor cursor = b.x.m.b_2.b(promoDao.database, countQuery, false, null);
        try {
            if (cursor.moveToFirst()) {
                cursor.getInt(0);
            }
        } finally {
            cursor.close();
            countQuery.n();
        }
        // The listener must be a ForwardingListener. Delivery runs on the calling thread: every
        // promo first, then onDone exactly once, even for an empty list.
        ForwardingListener forwardingListener = (ForwardingListener) listener;
        List<PromoApp> promos = ((PromoDao) this.appDatabase.promoDao()).getPromosByType(adType);
        promos.forEach(new PromoConsumer(listener));
        forwardingListener.delegate.onDone();
    }
}
