/*
 * Turns a no-argument callback into a Requested event sent to the observable's event handler.
 */
package o

import kotlin.jvm.internal.Lambda

/**
 * The arity of 0 given to Lambda matches the empty parameter list.
 */
internal class CaptureValidationBubblePresenterliveCaptureObservable1Invoke4Read(
    private val observable: CaptureValidationBubblePresenterliveCaptureObservable1
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        sendEvent()
    }

    fun sendEvent() {
        observable.eventHandler().invoke(CaptureValidationBubblePresenterliveCaptureObservable31.Event.Requested)
    }
}
