/*
 * Gives MainActivity the injected preference storage and a coroutine exception handler that prints
 * any uncaught error's stack trace instead of letting it propagate.
 */
package belmeria.exam.project.main

import androidx.lifecycle.ViewModel
import app.data.preference.PreferenceStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class MainViewModel @Inject constructor(val preferenceStorage: PreferenceStorage) : ViewModel() {

    /**
     * Registered under CoroutineExceptionHandler's key, so coroutines launched with this element
     * use it as their handler.
     */
    val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler)

    class ExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}
