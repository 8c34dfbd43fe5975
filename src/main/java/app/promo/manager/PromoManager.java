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

import b.x.k;
import b.z.a.f.f_2;

/**
 * Entry point for storing and fetching apps
 */
public class PromoManager implements PromoStore {

    public static PromoStore instance;

    public final PromoDaoContract database;
    public final PromoPrefs prefs;
    public final PromoApi counter;

    /**
     * Builds the database, prefs and network parts from the same context, each with its own
     * handle.
     */
    public PromoManager(Context context) {
        database = new PromoRepository(context);
        prefs = new PromoPrefsImpl(context);
        counter = new PromoApiImpl(context);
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
        // Stored promos of this type are removed before the fetch, so afterwards the table holds
        // only this fetch's rows for the type. A null type is bound as NULL, which never matches
        // type= ? in SQL, so nothing is deleted.
        dao.database.b();
        f_2 stmt = dao.deletePromo.a();
        if (type == null) {
            stmt.m.bindNull(1);
        } else {
            stmt.m.bindString(1, type);
        }
        dao.database.c();
        // If the delete throws, the same closing calls run before rethrowing, and the fetch below
        // never starts.
        try {
            stmt.a();
            dao.database.l();
        } catch (Throwable e) {
            dao.database.g();
            dao.deletePromo.c(stmt);
            throw e;
        }
        dao.database.g();
        k deleteStatement = dao.deletePromo;
        if (stmt == deleteStatement.c) {
            deleteStatement.a.set(false);
        }
        // Each promo is written to the database before the caller is told of it; if the write
        // throws, the caller never hears of that promo.
        counter.fetchPromos(type, new PromoCallback() {
            @Override
            public void onPromoApp(PromoApp promo) {
                PromoRepository repository = (PromoRepository) database;
                g.a.a_2.a.b("Saving : %s", new Object[]{promo});
                PromoDao promoDao = (PromoDao) repository.appDatabase.promoDao();
                promoDao.database.b();
                promoDao.database.c();
                try {
                    b.x.b_2<PromoApp> adapter = promoDao.insertAdapter;
                    f_2 insertStmt = adapter.a();
                    try {
                        adapter.d(insertStmt, promo);
                        insertStmt.n.executeInsert();
                    } catch (Throwable e) {
                        adapter.c(insertStmt);
                        throw e;
                    }
                    if (insertStmt == adapter.c) {
                        adapter.a.set(false);
                    }
                    promoDao.database.l();
                } finally {
                    promoDao.database.g();
                }
                callback.onPromoApp(promo);
            }

            @Override
            public void onDone() {
                // The type is marked only when the fetch reports done, so a fetch that never
                // finishes leaves the earlier mark in place.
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
        counter.fetchAdById(id);
    }

    @Override
    public void fetchHotExitById(int id) {
        counter.fetchHotExitById(id);
    }

    @Override
    public void markShown(String type) {
        prefs.markShown(type);
    }

    /**
     * Delivers the stored promos of the type through the bridge without a network call; onDone
     * follows the last promo.
     */
    public void loadPromo(String promoType, PromoLoadCallback bridge, int excludeAdId) {
        PromoDaoContract dao = database;
        ForwardingListener listener = new ForwardingListener(this, bridge);
        ((PromoRepository) dao).loadPromos(promoType, listener);
    }
}
