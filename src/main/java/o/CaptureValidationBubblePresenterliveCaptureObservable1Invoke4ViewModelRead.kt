/*
 * Turns a no-argument callback into a Triggered event sent to the observable's event handler.
 */
package o

import kotlin.jvm.internal.Lambda

internal class CaptureValidationBubblePresenterliveCaptureObservable1Invoke4ViewModelRead(
    private val observable: CaptureValidationBubblePresenterliveCaptureObservable1
) : Lambda<Unit>(0), () -> Unit {

    /**
     * It takes no input, so every call sends an identical event.
     */
    override fun invoke() {
        sendEvent()
    }

    fun sendEvent() {
        observable.eventHandler().invoke(CaptureValidationBubblePresenterliveCaptureObservable31.Event.Triggered)
    }
}
