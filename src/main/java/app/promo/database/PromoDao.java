/*
 * Provides Room data access for the PromoApp table through three pieces: an insert adapter that
 * writes all eight columns with INSERT OR REPLACE, a shared DELETE statement keyed on type, and a
 * query that reads every row of one type back into PromoApp objects. Callers elsewhere run the
 * insert adapter and the delete statement inside transactions they open on the same database. The
 * positions bound in bind must follow the column order in the INSERT text. The read side looks
 * columns up by name, so both sides depend on the column names staying unchanged.
 */
package app.promo.database;

import android.database.Cursor;

import app.promo.model.PromoApp;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class PromoDao implements PromoDaoMarker {

    /**
     * Exposed so callers can open transactions and run the adapter or the delete statement on the
     * same database.
     */
    public final RoomDatabase database;
    /**
     * INSERT OR REPLACE overwrites an existing row whose key clashes with the new one instead of
     * failing, so re-inserting a promo refreshes it.
     */
    public final EntityInsertionAdapter<PromoApp> insertAdapter;
    public final SharedSQLiteStatement deletePromo;

    public PromoDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<PromoApp>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, PromoApp value) {
                // Each string field is bound as SQL NULL when it is null, otherwise as text; index
                // 1 is the first ? in the INSERT text.
                if (value.packageName == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.packageName);
                }
                if (value.accountName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.accountName);
                }
                if (value.type == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.type);
                }
                // adId is a primitive int, so it is always bound as a number and never as NULL.
                stmt.bindLong(4, value.adId);
                if (value.appName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.appName);
                }
                if (value.appDescription == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.appDescription);
                }
                if (value.imageUrl == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.imageUrl);
                }
                if (value.featureUrl == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.featureUrl);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `PromoApp` (`packageName`,`accountName`,`type`,`adId`,`appName`,`appDescription`,`imageUrl`,`featureUrl`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        this.deletePromo = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // A null type binds NULL, and "type = NULL" is never true in SQL, so that call
                // deletes no rows.
                return "DELETE FROM PromoApp WHERE type= ?";
            }
        };
    }

    public List<PromoApp> getPromosByType(String adType) {
        // As with the delete, a null adType matches no rows and yields an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM PromoApp WHERE type= ?", 1);
        if (adType == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, adType);
        }
        // Room's check that this call is not made from inside a suspending transaction before the
        // blocking query runs.
        this.database.assertNotSuspendingTransaction();
        // No copy of the cursor is made and no cancellation signal is passed.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the column is absent, and the finally
            // block still closes the cursor and releases the query.
            int packageNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            int accountNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accountName");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int adIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "adId");
            int appNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
            int appDescriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "appDescription");
            int imageUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int featureUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "featureUrl");
            // Pre-sized to the row count; with zero rows the loop exits at once and an empty list
            // is returned.
            List<PromoApp> ret = new ArrayList<>(cursor.getCount());
            while (true) {
                if (!cursor.moveToNext()) {
                    break;
                }

                PromoApp item = new PromoApp();

                item.packageName = cursor.getString(packageNameColumn);
                item.accountName = cursor.getString(accountNameColumn);
                item.type = cursor.getString(typeColumn);
                // adId is read with getInt to match the int field written by bindLong.
                item.adId = cursor.getInt(adIdColumn);
                item.appName = cursor.getString(appNameColumn);
                item.appDescription = cursor.getString(appDescriptionColumn);
                item.imageUrl = cursor.getString(imageUrlColumn);
                item.featureUrl = cursor.getString(featureUrlColumn);
                ret.add(item);

            }
            return ret;
        } finally {
            // Closing the cursor and releasing the query back to Room's pool happen even if
            // reading a row throws.
            cursor.close();
            query.release();
        }
    }
}
