/*
 * Contract for the answer history: save one rating, clear them all, and watch the stored list as a
 * flow.
 */
package app.data.rating

import app.rating.data.RatingEntity

import kotlinx.coroutines.flow.Flow

interface RatingRepository {
    suspend fun saveRating(rating: RatingEntity)

    /**
     * Like saveRating, it returns Unit or COROUTINE_SUSPENDED.
     */
    suspend fun clearRatings()

    fun getRatings(): Flow<List<RatingEntity>>
}
