/*
 * Turns a Boolean callback into a Toggled event sent to the observable's event handler.
 */
package o

import kotlin.jvm.internal.Lambda

internal class CaptureValidationBubblePresenterliveCaptureObservable1Invoke4ViewModelWrite(
    private val observable: CaptureValidationBubblePresenterliveCaptureObservable1
) : Lambda<Unit>(1), (Boolean) -> Unit {

    // The flag value itself is ignored.
    override fun invoke(value: Boolean) {
        sendEvent()
    }

    /**
     * Can be called directly to send Toggled without supplying a flag.
     */
    fun sendEvent() {
        observable.eventHandler().invoke(CaptureValidationBubblePresenterliveCaptureObservable31.Event.Toggled)
    }
}
