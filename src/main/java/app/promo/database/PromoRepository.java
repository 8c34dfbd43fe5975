/*
 * Owns the Room database named "AdManager" and serves promo reads to PromoManager. Both public
 * methods run synchronously on the calling thread, read rows of one type through PromoDao, and
 * report through callbacks. loadPromos passes each row to the listener's delegate and then calls
 * onDone. Both methods cast appDatabase.promoDao() to PromoDao, and loadPromos also casts the
 * listener to ForwardingListener.
 */
package app.promo.database;

import android.content.Context;
import android.database.Cursor;

import app.marketing.core.callback.CountCallback;
import app.promo.core.callback.PromoListener;
import app.promo.manager.ForwardingListener;
import app.promo.model.PromoApp;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.lw.internalmarkiting.data.room.AppDataBase;

import java.util.List;

public class PromoRepository implements PromoDaoContract {
    public final AppDataBase appDatabase;

    public PromoRepository(Context context) {
        RoomDatabase.Builder<AppDataBase> builder = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "AdManager");
        // After a schema version change with no migration, Room drops and recreates the tables, so
        // stored promos are lost rather than causing a crash.
        builder.fallbackToDestructiveMigration();
        // Lets the synchronous reads here run on the main thread without Room throwing.
        builder.allowMainThreadQueries();
        this.appDatabase = builder.build();
    }

    /**
     * Counts only rows whose packageName passes isNotInstalled.
     */
    public void countPromos(String adType, CountCallback callback) {
        // Example: three stored "hot" rows with one package already installed report onCount(2).
        callback.onCount((int) ((PromoDao) this.appDatabase.promoDao()).getPromosByType(adType).stream()
                .filter(PromoApp::isNotInstalled).count());
    }

    public void loadPromos(String adType, PromoListener listener) {
        PromoDao promoDao = (PromoDao) this.appDatabase.promoDao();
        // count query; its result is not used
        RoomSQLiteQuery countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(packageName) FROM PromoApp WHERE type= ?", 1);
        if (adType == null) {
            countQuery.bindNull(1);
        } else {
            countQuery.bindString(1, adType);
        }
        promoDao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(promoDao.database, countQuery, false, null);
        try {
            if (cursor.moveToFirst()) {
                cursor.getInt(0);
            }
        } finally {
            cursor.close();
            countQuery.release();
        }
        ForwardingListener forwardingListener = (ForwardingListener) listener;
        List<PromoApp> promos = ((PromoDao) this.appDatabase.promoDao()).getPromosByType(adType);
        // Rows reach the delegate in list order, then onDone is called once; an empty list
        // produces only onDone.
        promos.forEach(new PromoConsumer(listener));
        forwardingListener.delegate.onDone();
    }
}
