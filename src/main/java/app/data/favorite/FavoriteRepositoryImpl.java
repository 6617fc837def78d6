/*
 * Exposes favorites stored through FavoriteDao. Reads return the DAO's Flow unchanged, and writes
 * follow the Kotlin suspend calling convention by forwarding the continuation to the DAO.
 */
package app.data.favorite;

import app.favorites.data.FavoriteDao;
import app.favorites.data.FavoriteEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FavoriteRepositoryImpl implements FavoriteRepository {

    public final FavoriteDao dao;

    public FavoriteRepositoryImpl(FavoriteDao dao) {
        this.dao = dao;
    }

    @Override
    public Flow<List<FavoriteEntity>> getFavorites() {
        return dao.observeAll();
    }

    @Override
    public Object addFavorite(FavoriteEntity favorite, Continuation<? super Unit> continuation) {
        Object result = dao.insert(favorite, continuation);
        // If the DAO suspends, the COROUTINE_SUSPENDED marker is passed up so the caller suspends
        // too, and the DAO resumes the continuation later. Otherwise the DAO's return value is
        // dropped, and Unit signals completion.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object removeFavorite(FavoriteEntity favorite, Continuation<? super Unit> continuation) {
        Object result = dao.delete(favorite, continuation);
        // Same suspension handling as addFavorite, applied to a delete.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
