/*
 * Coroutine context element that handles uncaught coroutine failures only by printing the stack
 * trace. The constructor's key is the context slot it fills; ExaminationViewModel passes the
 * CoroutineExceptionHandler key.
 */
package belmeria.exam.project.examination.list

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ErrorHandler(key: CoroutineExceptionHandler.Key) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(key) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
