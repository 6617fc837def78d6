/*
 * Keeps the favorites screen state in a StateFlow that starts at EmptyState. getFavoriteList wraps
 * the repository's favorites in a DisplayList and emits it. deleteItem asks the repository to
 * remove one entity. Both run in viewModelScope under one handler.
 */
package belmeria.exam.project.favorite.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.favorites.data.FavoriteEntity
import app.data.favorite.FavoriteRepository
import app.favorite.list.ListState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class FavoriteViewModel constructor(
    val repository: FavoriteRepository
) : ViewModel() {

    val mutableState = MutableStateFlow<ListState>(
        ListState.EmptyState.instance
    )

    /**
     * Read-only view of mutableState for collectors.
     */
    val state: StateFlow<ListState> = mutableState

    val exceptionHandler: CoroutineExceptionHandler = FavoriteExceptionHandler()

    fun getFavoriteList() {
        viewModelScope.launch(exceptionHandler) {
            // StateFlow skips an emission equal to its current value.
            mutableState.emit(
                ListState.DisplayList(
                    repository.getFavorites()
                )
            )
        }
    }

    fun deleteItem(favorite: FavoriteEntity) {
        viewModelScope.launch(exceptionHandler) {
            repository.removeFavorite(favorite)
        }
    }

    /**
     * Only prints the stack trace, so a failing repository call leaves the state unchanged and
     * does not crash the app.
     */
    private class FavoriteExceptionHandler : CoroutineExceptionHandler {

        override val key: CoroutineContext.Key<*> = CoroutineExceptionHandler

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}
