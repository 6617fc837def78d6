/*
 * Suspending access to stored rating answers: insert one row, observe all rows as they change, or
 * clear them.
 */
package app.rating.data;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface RatingDao {
    Object insert(RatingEntity ratingEntity,
            Continuation<? super Unit> continuation);

    kotlinx.coroutines.flow.Flow<List<RatingEntity>> observeAll();

    Object deleteAll(Continuation<? super Unit> continuation);
}
