package app

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Effects for the whole app rather than one screen: the screen in front collects [effects]. */
object GlobalEffects {

    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val effects: SharedFlow<Any> = flow.asSharedFlow()

    @JvmStatic
    fun emit(effect: Any) {
        flow.tryEmit(effect)
    }

    @JvmStatic
    fun post(effect: Any) {
        flow.tryEmit(effect)
    }
}
