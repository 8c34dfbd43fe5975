package com.lw.internalmarkiting.data.room;

import app.promo.database.PromoDaoMarker;

import b.x.g_2;

/**
 * The concrete subclass AppDataBase_Impl supplies the promoDao() instance.
 */
public abstract class AppDataBase extends g_2 {

  public abstract PromoDaoMarker promoDao();
}
