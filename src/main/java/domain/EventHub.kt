package domain

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The hub through which the card (HCE) receivers report their errors to whoever collects them. */
class EventHub private constructor() {
    private val publisher = Publisher()

    fun publisher(): Publisher = publisher

    /** Emits each error with its payload to the collectors of [events]. */
    class Publisher {
        private val flow = MutableSharedFlow<Pair<HceErrorType, Any?>>(extraBufferCapacity = 16)

        val events: SharedFlow<Pair<HceErrorType, Any?>> = flow.asSharedFlow()

        fun publish(type: HceErrorType, payload: Any?) {
            flow.tryEmit(type to payload)
        }
    }

    companion object {
        @JvmStatic
        val instance: EventHub = EventHub()
    }
}
