package app.data.favorite;

import androidx.annotation.NonNull;

import app.favorites.data.FavoriteEntity;

import i.Unit;
import i.g.Continuation;

import j.a.v1.Flow;

import java.util.List;

/**
 * Suspending methods in Java form: each returns COROUTINE_SUSPENDED or Unit and reports completion
 * through the continuation.
 */
public interface FavoriteRepository {

    public abstract Object addFavorite(@NonNull FavoriteEntity favorite,
                                       @NonNull Continuation<? super Unit> continuation);

    public abstract Object removeFavorite(@NonNull FavoriteEntity favorite, @NonNull Continuation<? super Unit> continuation);

    public abstract Flow<List<FavoriteEntity>> getFavorites();

}
