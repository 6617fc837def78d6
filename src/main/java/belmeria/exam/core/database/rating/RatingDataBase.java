package belmeria.exam.core.database.rating;

import androidx.room.RoomDatabase;

/**
 * Room database for ratings. RatingDataBase_Impl is the concrete implementation.
 */
public abstract class RatingDataBase extends RoomDatabase {
    public abstract RatingDao ratingDao();

}
