package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The coroutine dispatchers (kotlinx.coroutines.Dispatchers), under the names that the callers of this package use. */
object observeLiveValidationBubbleContent {
    /** The dispatcher for blocking work (Dispatchers.IO). */
    @JvmStatic
    fun ActivityViewModelLazyKt(): CoroutineDispatcher = Dispatchers.IO

    /** The main-thread dispatcher (Dispatchers.Main). */
    @JvmStatic
    fun write(): MainCoroutineDispatcher = Dispatchers.Main
}
