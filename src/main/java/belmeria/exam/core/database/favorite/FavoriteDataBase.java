/*
 * Declares the favorites database, whose one abstract accessor hands out the FavoriteDao.
 */
package belmeria.exam.core.database.favorite;

import androidx.room.RoomDatabase;

import app.favorites.data.FavoriteDao;

public abstract class FavoriteDataBase extends RoomDatabase {

 public abstract FavoriteDao favoriteDao();

}
