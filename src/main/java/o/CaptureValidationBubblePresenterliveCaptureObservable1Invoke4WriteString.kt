/*
 * Wraps each String it receives in a MessageReceived event and passes it to the observable's event
 * handler.
 */
package o

import kotlin.jvm.internal.Lambda

internal class CaptureValidationBubblePresenterliveCaptureObservable1Invoke4WriteString(
    private val observable: CaptureValidationBubblePresenterliveCaptureObservable1
) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(str: String) {
        onString(str)
    }

    /**
     * The text is passed on unchanged, including empty strings.
     */
    fun onString(str: String) {
        observable.eventHandler().invoke(CaptureValidationBubblePresenterliveCaptureObservable31.Event.MessageReceived(str))
    }
}
