package o

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The dispatcher of the main thread, for code that posts its work there. */
object MainDispatcherProvider {
    @JvmStatic
    fun main(): MainCoroutineDispatcher = Dispatchers.Main
}
