/*
 * Wraps RatingDao for saving, clearing and observing ratings. The two writes follow the Kotlin
 * suspend calling convention, and the read returns the DAO's Flow as it is.
 */
package app.data.rating;

import androidx.annotation.NonNull;

import app.rating.data.RatingDao;
import app.rating.data.RatingEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RatingRepositoryImpl implements RatingRepository {

    public final RatingDao ratingDao;
    public RatingRepositoryImpl(@NonNull RatingDao ratingDao) {
        this.ratingDao = ratingDao;
    }

    @Override
    public Object saveRating(RatingEntity rating, Continuation<? super Unit> continuation) {
        Object result = ratingDao.insert(rating, continuation);
        // A COROUTINE_SUSPENDED result is returned unchanged so the caller suspends; otherwise the
        // insert has finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object clearRatings(Continuation<? super Unit> continuation) {
        // Clears through the DAO's deleteAll on result.db. Favorites are in favorite.db, a
        // separate database, so they are not affected.
        Object result = ratingDao.deleteAll(continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }


    @Override
    public Flow<List<RatingEntity>> getRatings() {
        // Collectors get the DAO's Flow directly; nothing is mapped or cached here.
        return ratingDao.observeAll();
    }
}
