/*
 * Suspending operations for saved favorite questions: insert or delete one row, and observe the
 * whole table as a list that updates.
 */
package app.favorites.data;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface FavoriteDao {
    Object insert(FavoriteEntity favoriteEntity,
            Continuation<? super Unit> continuation);

    kotlinx.coroutines.flow.Flow<List<FavoriteEntity>> observeAll();

    Object delete(FavoriteEntity favoriteEntity,
            Continuation<? super Unit> continuation);
}
