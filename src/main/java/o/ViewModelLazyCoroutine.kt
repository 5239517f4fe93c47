package o

import kotlinx.coroutines.CoroutineScope

/** Coroutine body launched by [CallbackCheckAction]; runs the callback's suspending work. */
internal class ViewModelLazyCoroutine(
    private val callback: SharedElementCallback
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback.perform()
    }
}
