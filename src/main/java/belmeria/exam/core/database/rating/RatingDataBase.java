/*
 * Declares the rating database, exposing its RatingDao through one abstract accessor.
 */
package belmeria.exam.core.database.rating;

import androidx.room.RoomDatabase;

import app.rating.data.RatingDao;

public abstract class RatingDataBase extends RoomDatabase {
    public abstract RatingDao ratingDao();

}
