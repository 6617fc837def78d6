/*
 * Contract for saving and reading int values under string keys.
 */
package app.data.preference

interface PreferenceStorage {
     suspend fun saveInt(value: Int, key: String)

     /**
      * Callers get either a boxed Integer or COROUTINE_SUSPENDED.
      */
     suspend fun getInt(key: String): Int
}
