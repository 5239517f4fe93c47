package o

import core.AppEvents
import kotlinx.coroutines.flow.FlowCollector

// Runs when the flow completes; only an abnormal completion publishes the event.
internal class WriteErrorHandler : suspend (FlowCollector<*>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        if (cause != null) {
            EventBus.write(
                AppEvents.Event.FlagChanged(false)
            )
        }
    }
}
