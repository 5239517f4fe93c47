package common

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The coroutine contexts that the view models launch their work in. */
object AppContexts {
    /** The main thread, where the screens' state is changed. */
    @JvmStatic
    fun mainContext(): CoroutineContext = Dispatchers.Main
}
