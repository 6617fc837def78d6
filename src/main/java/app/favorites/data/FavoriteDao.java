package app.favorites.data;

import i.e_2;

import i.g.c_2;

import java.util.List;

/**
 * Access to the favoriteList table; every write takes a continuation.
 */
public interface FavoriteDao {
    Object insert(FavoriteEntity favoriteEntity,
            c_2<? super e_2> continuation);

    j.a.v1.a<List<FavoriteEntity>> observeAll();

    Object delete(FavoriteEntity favoriteEntity,
            c_2<? super e_2> continuation);
}
