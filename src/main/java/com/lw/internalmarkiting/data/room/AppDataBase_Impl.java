/*
 * Room database implementation holding one PromoApp table at schema version 4. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates, drops, opens, migrates and validates the table,
 * then hands the result to the configured factory. The SQL in createAllTables and the column list
 * in onValidateSchema describe the same schema, so a change to one must be made to the other. The
 * invalidation tracker watches PromoApp, clearAllTables empties it, and promoDao lazily builds one
 * PromoDao that all later callers share.
 */
package com.lw.internalmarkiting.data.room;

import android.content.Context;

import app.promo.database.PromoDao;
import app.promo.database.PromoDaoMarker;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Set once under the lock in promoDao; volatile so the unlocked fast-path read sees a fully
   * built instance.
   */
  public volatile PromoDaoMarker _promoDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The first hash string passed below must stay identical to the one inserted into
    // room_master_table in createAllTables().
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Rows are keyed by the pair packageName and type, so one package can appear once per
        // type; the NOT NULL columns here must match the required flags in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PromoApp` (`packageName` TEXT NOT NULL, `accountName` TEXT NOT NULL, `type` TEXT NOT NULL, `adId` INTEGER NOT NULL, `appName` TEXT, `appDescription` TEXT, `imageUrl` TEXT, `featureUrl` TEXT, PRIMARY KEY(`packageName`, `type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // One fixed id means INSERT OR REPLACE overwrites a single row each time the tables are
        // created instead of adding another.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1fcc36e4182b88dd84497e91f054b7fc')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `PromoApp`");
        List<? extends RoomDatabase.Callback> _callbacks = AppDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            if (AppDataBase_Impl.this.mCallbacks.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        List<? extends RoomDatabase.Callback> _callbacks = AppDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            if (AppDataBase_Impl.this.mCallbacks.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
      }

      // mDatabase is set before internalInitInvalidationTracker(_db) and the callbacks run, so
      // they see the opened database. Unlike dropAllTables and onCreate, this calls onOpen(_db)
      // on every callback.
      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        AppDataBase_Impl.this.mDatabase = _db;
        AppDataBase_Impl.this.internalInitInvalidationTracker(_db);
        List<? extends RoomDatabase.Callback> _callbacks = AppDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
        // Runs after migrations finish; DBUtil removes any FTS synchronization triggers left in
        // the database.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsPromoApp = new HashMap<String, TableInfo.Column>(8);
        // The fourth argument is the column's position in the primary key: packageName is 1, type
        // is 2, and 0 marks a column outside the key, matching PRIMARY KEY(packageName, type).
        _columnsPromoApp.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoApp.put("accountName", new TableInfo.Column("accountName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoApp.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoApp.put("adId", new TableInfo.Column("adId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoApp.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoApp.put("appDescription", new TableInfo.Column("appDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoApp.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoApp.put("featureUrl", new TableInfo.Column("featureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromoApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromoApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromoApp = new TableInfo("PromoApp", _columnsPromoApp, _foreignKeysPromoApp, _indicesPromoApp);
        final TableInfo _existingPromoApp = TableInfo.read(_db, "PromoApp");
        // TableInfo.read inspects the live table, so any difference in column types, nullability,
        // key order, foreign keys or indices returns an invalid result whose message shows the
        // expected and found schemas together.
        if (! _infoPromoApp.equals(_existingPromoApp)) {
          return new RoomOpenHelper.ValidationResult(false, "PromoApp(com.lw.internalmarkiting.data.model.PromoApp).\n"
                  + " Expected:\n" + _infoPromoApp + "\n"
                  + " Found:\n" + _existingPromoApp);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1fcc36e4182b88dd84497e91f054b7fc", "13642708ea2c08911458c7f0b6c9f6da");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The configuration needs a context before the SQLite open helper can be built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables or views, so change notifications
    // cover only PromoApp.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PromoApp");
  }

  @Override
  public void clearAllTables() {
    // Deletes the rows but keeps the table and room_master_table, so the stored schema hash stays
    // valid.
    getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `PromoApp`");
  }

  @Override
  public PromoDaoMarker promoDao() {
    // Double-checked locking: the unlocked read skips synchronization once the DAO exists, and the
    // re-check under the lock stops two threads that both saw null from building two instances.
    if (_promoDao != null) {
      return _promoDao;
    } else {
      synchronized(this) {
        if (_promoDao == null) {
          _promoDao = new PromoDao(this);
        }
        return _promoDao;
      }
    }
  }
}
