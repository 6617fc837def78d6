/*
 * Exercises the three storage implementations on real backends under Robolectric: in-memory Room
 * databases for favourites and ratings, and a SharedPreferences file for ints. Each Room test
 * builds and closes its own database, so no rows carry over.
 */
package app.data

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.data.favorite.FavoriteRepositoryImpl
import app.data.preference.PreferenceStorageImpl
import app.data.rating.RatingRepositoryImpl
import app.favorites.data.FavoriteEntity
import app.rating.data.RatingEntity
import belmeria.exam.core.database.favorite.FavoriteDataBase
import belmeria.exam.core.database.rating.RatingDataBase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {
    /**
     * A getter, so every use reads the application of the running test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun favoritesAreStoredNewestFirstAndDeletedById() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, FavoriteDataBase::class.java).build()
        val repository = FavoriteRepositoryImpl(db.favoriteDao())
        // Both rows go in with id 0, and the test reads the stored ids back instead of assuming
        // them.
        repository.addFavorite(FavoriteEntity(0, "", "first", "tip 1", "signs"))
        repository.addFavorite(FavoriteEntity(0, "img", "second", "tip 2", "signs"))
        // first() takes the current list and stops collecting, so the test does not wait for later
        // emissions.
        val stored = repository.getFavorites().first()
        assertEquals(listOf("second", "first"), stored.map { it.question })
        // Only the id counts for a delete: another entity with the same id removes the row.
        repository.removeFavorite(FavoriteEntity(stored[1].id, "", "", "", ""))
        assertEquals(listOf("second"), repository.getFavorites().first().map { it.question })
        db.close()
    }

    @Test
    fun ratingsAreStoredAndCleared() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, RatingDataBase::class.java).build()
        val repository = RatingRepositoryImpl(db.ratingDao())
        repository.saveRating(RatingEntity(0, 3, "q", "", "a", "b"))
        // single() fails unless exactly one row was stored.
        val stored = repository.getRatings().first().single()
        // Using the stored id in place of 0 checks that every other field comes back unchanged.
        assertEquals(RatingEntity(stored.id, 3, "q", "", "a", "b"), stored)
        repository.clearRatings()
        assertEquals(emptyList<RatingEntity>(), repository.getRatings().first())
        db.close()
    }

    @Test
    fun preferencesKeepIntsAndAnswerMinusOneForMissingKeys() = runBlocking {
        // Mode 0 is Context.MODE_PRIVATE.
        val storage = PreferenceStorageImpl(context.getSharedPreferences("test", 0))
        assertEquals(-1, storage.getInt("theme"))
        storage.saveInt(2, "theme")
        assertEquals(2, storage.getInt("theme"))
    }
}
