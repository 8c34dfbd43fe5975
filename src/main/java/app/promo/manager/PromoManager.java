/*
 * Brings the promo database, the last-shown preferences and the network API together behind
 * PromoStore. fetchPromos first deletes the stored rows of the requested type inside a
 * transaction, then asks the API for fresh promos. Each promo that arrives is inserted in its own
 * transaction before the caller sees it. On completion the type is stamped as shown, and then the
 * caller's onDone runs. loadPromo reads stored rows back through PromoRepository, and the other
 * methods forward directly to prefs or api.
 */
package app.promo.manager;

import android.content.Context;

import app.promo.core.callback.PromoCallback;
import app.promo.core.callback.PromoLoadCallback;
import app.promo.api.PromoApi;
import app.promo.api.PromoApiImpl;
import app.promo.database.PromoDao;
import app.promo.database.PromoDaoContract;
import app.promo.database.PromoRepository;
import app.promo.model.PromoApp;
import app.promo.prefs.PromoPrefs;
import app.promo.prefs.PromoPrefsImpl;

import androidx.sqlite.db.SupportSQLiteStatement;

import timber.log.Timber;

/**
 * Entry point for storing and fetching apps
 */
public class PromoManager implements PromoStore {

    public static PromoStore instance;

    public final PromoDaoContract database;
    public final PromoPrefs prefs;
    public final PromoApi api;

    public PromoManager(Context context) {
        database = new PromoRepository(context);
        prefs = new PromoPrefsImpl(context);
        api = new PromoApiImpl(context);
    }

    /**
     *  Delete the stored apps of the given type and fetch new cross promotional apps.
     *
     * @param type type of the promotional app
     */
    @Override
    public void fetchPromos(String type, PromoCallback callback) {
        // delete the stored promos of this type
        PromoDao dao = (PromoDao) ((PromoRepository) database).appDatabase.promoDao();
        dao.database.assertNotSuspendingTransaction();
        // The shared statement is acquired here and must be released on both the success and the
        // failure path.
        SupportSQLiteStatement stmt = dao.deletePromo.acquire();
        if (type == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, type);
        }
        dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } catch (Throwable e) {
            dao.database.endTransaction();
            dao.deletePromo.release(stmt);
            throw e;
        }
        dao.database.endTransaction();
        dao.deletePromo.release(stmt);
        // The old rows are already gone, so if the API delivers no promos the type has no stored
        // rows afterwards.
        api.fetchPromos(type, new PromoCallback() {
            @Override
            public void onPromoApp(PromoApp promo) {
                PromoRepository repository = (PromoRepository) database;
                Timber.d("Saving : %s", promo);
                PromoDao promoDao = (PromoDao) repository.appDatabase.promoDao();
                promoDao.database.assertNotSuspendingTransaction();
                // Each promo is inserted in its own transaction, so rows saved before a failing
                // insert stay stored.
                promoDao.database.beginTransaction();
                try {
                    promoDao.insertAdapter.insert(promo);
                    promoDao.database.setTransactionSuccessful();
                } finally {
                    promoDao.database.endTransaction();
                }
                // The caller is called only after the insert commits, so the row is already
                // queryable when the caller sees it.
                callback.onPromoApp(promo);
            }

            @Override
            public void onDone() {
                // The stamp is written before the caller's onDone, so wasShown(type) already
                // returns true inside that callback.
                prefs.markShown(type);
                callback.onDone();
            }
        });
    }

    @Override
    public boolean wasShown(String type) {
        return prefs.wasShown(type);
    }

    @Override
    public void fetchAdById(int id) {
        api.fetchAdById(id);
    }

    @Override
    public void fetchHotExitById(int id) {
        api.fetchHotExitById(id);
    }

    @Override
    public void markShown(String type) {
        prefs.markShown(type);
    }

    /**
     * Wraps bridge so the stored rows for promoType reach it synchronously on this thread,
     * followed by a single onDone.
     */
    public void loadPromo(String promoType, PromoLoadCallback bridge, int excludeAdId) {
        ForwardingListener listener = new ForwardingListener(this, bridge);
        ((PromoRepository) database).loadPromos(promoType, listener);
    }
}
