/*
 * Room database with one abstract accessor for the promo DAO.
 */
package com.lw.internalmarkiting.data.room;

import app.promo.database.PromoDaoMarker;

import androidx.room.RoomDatabase;

public abstract class AppDataBase extends RoomDatabase {

  public abstract PromoDaoMarker promoDao();
}
