package o

import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.commons.CommonApp

internal class CaptureEmitter(
    private val event: CaptureEvents.Event,
) : suspend (CoroutineScope) -> Unit {

    // Publishes the event on the app-wide capture event flow.
    override suspend fun invoke(scope: CoroutineScope) {
        CommonApp.component().captureEvents().emit(event)
    }

}
