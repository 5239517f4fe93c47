/*
 * Wraps each String it receives in a TextReceived event and passes it to the observable's event
 * handler.
 */
package o

import kotlin.jvm.internal.Lambda

internal class CaptureValidationBubblePresenterliveCaptureObservable1Invoke4String(
    private val observable: CaptureValidationBubblePresenterliveCaptureObservable1
) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(str: String) {
        onString(str)
    }

    /**
     * An empty string is forwarded as it is.
     */
    fun onString(str: String) {
        observable.eventHandler().invoke(CaptureValidationBubblePresenterliveCaptureObservable31.Event.TextReceived(str))
    }
}
