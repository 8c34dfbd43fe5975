package com.lw.internalmarkiting.data.room;

import android.content.Context;

import app.promo.database.PromoDao;
import app.promo.database.PromoDaoMarker;

import b.x.e_2;
import b.x.g_2;
import b.x.h;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppDataBase_Impl extends AppDataBase {
  public volatile PromoDaoMarker _promoDao;

  @Override
  public b.z.a.c_2 f(final b.x.a_2 configuration) {
    // The first hash string passed below must stay identical to the one inserted into
    // room_master_table in a().
    final h _openCallback = new h(configuration, new h.a_2(4) {
      // The PromoApp primary key is (packageName, type), so a package is stored once per type.
      @Override
      public void a(final b.z.a.b_2 _db) {
        ((b.z.a.f.a_2) _db).m.execSQL("CREATE TABLE IF NOT EXISTS `PromoApp` (`packageName` TEXT NOT NULL, `accountName` TEXT NOT NULL, `type` TEXT NOT NULL, `adId` INTEGER NOT NULL, `appName` TEXT, `appDescription` TEXT, `imageUrl` TEXT, `featureUrl` TEXT, PRIMARY KEY(`packageName`, `type`))");
        ((b.z.a.f.a_2) _db).m.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((b.z.a.f.a_2) _db).m.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1fcc36e4182b88dd84497e91f054b7fc')");
      }

      // Drops PromoApp and all its rows; the loop then only checks that no callback entry is null.
      @Override
      public void b(final b.z.a.b_2 _db) {
        ((b.z.a.f.a_2) _db).m.execSQL("DROP TABLE IF EXISTS `PromoApp`");
        List<g_2.b_2> _callbacks = AppDataBase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            if (AppDataBase_Impl.this.g.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
      }

      @Override
      public void c(final b.z.a.b_2 _db) {
        List<g_2.b_2> _callbacks = AppDataBase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            if (AppDataBase_Impl.this.g.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
      }

      // Field a is set before i(_db) and the callbacks run, so they see the opened database.
      // Unlike b and c, this calls a(_db) on every callback.
      @Override
      public void d(final b.z.a.b_2 _db) {
        AppDataBase_Impl.this.a = _db;
        AppDataBase_Impl.this.i(_db);
        List<g_2.b_2> _callbacks = AppDataBase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(final b.z.a.b_2 _db) {
      }

      @Override
      public void f(final b.z.a.b_2 _db) {
        b.x.m.b_2.a(_db);
      }

      // The expected columns must match the table on disk exactly, or false is returned with both
      // descriptions. Primary-key positions follow PRIMARY KEY(packageName, type): packageName 1,
      // type 2, others 0.
      @Override
      public h.b_2 g(final b.z.a.b_2 _db) {
        final HashMap<String, b.x.m.c_2.a_2> _columnsPromoApp = new HashMap<String, b.x.m.c_2.a_2>(8);
        _columnsPromoApp.put("packageName", new b.x.m.c_2.a_2("packageName", "TEXT", true, 1, null, 1));
        _columnsPromoApp.put("accountName", new b.x.m.c_2.a_2("accountName", "TEXT", true, 0, null, 1));
        _columnsPromoApp.put("type", new b.x.m.c_2.a_2("type", "TEXT", true, 2, null, 1));
        _columnsPromoApp.put("adId", new b.x.m.c_2.a_2("adId", "INTEGER", true, 0, null, 1));
        _columnsPromoApp.put("appName", new b.x.m.c_2.a_2("appName", "TEXT", false, 0, null, 1));
        _columnsPromoApp.put("appDescription", new b.x.m.c_2.a_2("appDescription", "TEXT", false, 0, null, 1));
        _columnsPromoApp.put("imageUrl", new b.x.m.c_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
        _columnsPromoApp.put("featureUrl", new b.x.m.c_2.a_2("featureUrl", "TEXT", false, 0, null, 1));
        final HashSet<b.x.m.c_2.b_2> _foreignKeysPromoApp = new HashSet<b.x.m.c_2.b_2>(0);
        final HashSet<b.x.m.c_2.d_2> _indicesPromoApp = new HashSet<b.x.m.c_2.d_2>(0);
        final b.x.m.c_2 _infoPromoApp = new b.x.m.c_2("PromoApp", _columnsPromoApp, _foreignKeysPromoApp, _indicesPromoApp);
        final b.x.m.c_2 _existingPromoApp = b.x.m.c_2.a(_db, "PromoApp");
        if (! _infoPromoApp.equals(_existingPromoApp)) {
          return new h.b_2(false, "PromoApp(com.lw.internalmarkiting.data.model.PromoApp).\n"
                  + " Expected:\n" + _infoPromoApp + "\n"
                  + " Found:\n" + _existingPromoApp);
        }
        return new h.b_2(true, null);
      }
    }, "1fcc36e4182b88dd84497e91f054b7fc", "13642708ea2c08911458c7f0b6c9f6da");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context fails here, before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final b.z.a.c_2.b_2 _sqliteConfig = new b.z.a.c_2.b_2(_context, _name, _openCallback, false);
    return configuration.a.a(_sqliteConfig);
  }

  @Override
  public e_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new e_2(this, _shadowTablesMap, _viewTables, "PromoApp");
  }

  @Override
  public PromoDaoMarker promoDao() {
    // The volatile field lets the fast path skip the lock. The second check inside the lock stops
    // two threads from each creating a PromoDao.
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
