/*
 * Wraps the observable's event handler in a Boolean callback that ignores its argument and sends
 * the Changed event on every call.
 */
package app

import o.CaptureValidationBubblePresenterliveCaptureObservable1
import o.CaptureValidationBubblePresenterliveCaptureObservable31

internal class CaptureValidationBubblePresenterliveCaptureObservable1BubbleToggle(
    private val observable: CaptureValidationBubblePresenterliveCaptureObservable1
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        observable.eventHandler().invoke(CaptureValidationBubblePresenterliveCaptureObservable31.Event.Changed)
    }
}
