package o

import android.os.Handler
import android.os.Looper

/**
 * Controller of a screen: hands the content's events to [onEvent] and its effects to [onEffect], and runs
 * deferred steps on the main thread.
 */
class ScreenController(
    private val onEvent: (ScreenEvents.Content) -> Unit,
    private val onEffect: (ScreenEffects) -> Unit,
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
) {
    /** Sends [event] to the screen's event handler. */
    fun handler(event: ScreenEvents.Content) {
        onEvent(event)
    }

    /** Sends [effect] to the screen's effect handler. */
    fun effectHandler(effect: ScreenEffects) {
        onEffect(effect)
    }

    /** Runs [task] later on the main thread, after the work already queued there. */
    fun post(task: () -> Unit) {
        mainHandler.post { task() }
    }
}
