/*
 * Turns a Boolean callback into a Switched event sent to the observable's event handler.
 */
package o

import kotlin.jvm.internal.Lambda

/**
 * The 1 passed to Lambda is its arity, which matches the single Boolean parameter.
 */
internal class CaptureValidationBubblePresenterliveCaptureObservable1Invoke4Boolean(
    private val observable: CaptureValidationBubblePresenterliveCaptureObservable1
) : Lambda<Unit>(1), (Boolean) -> Unit {

    // The flag value itself is ignored.
    override fun invoke(value: Boolean) {
        sendEvent()
    }

    fun sendEvent() {
        observable.eventHandler().invoke(CaptureValidationBubblePresenterliveCaptureObservable31.Event.Switched)
    }
}
