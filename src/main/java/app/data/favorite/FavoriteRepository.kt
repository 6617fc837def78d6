/*
 * Contract for the favourites store: two suspending writes that each add or remove one entity, and
 * a flow that emits the whole stored list.
 */
package app.data.favorite

import app.favorites.data.FavoriteEntity

import kotlinx.coroutines.flow.Flow

/**
 * Suspending methods: in Java form each returns COROUTINE_SUSPENDED or Unit and reports completion
 * through the continuation.
 */
interface FavoriteRepository {

    suspend fun addFavorite(favorite: FavoriteEntity)

    suspend fun removeFavorite(favorite: FavoriteEntity)

    fun getFavorites(): Flow<List<FavoriteEntity>>

}
