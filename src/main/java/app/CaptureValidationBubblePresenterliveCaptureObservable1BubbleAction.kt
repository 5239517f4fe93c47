/*
 * Wraps the observable's event handler in a no-argument callback that sends the Triggered event
 * every time it is called.
 */
package app

import o.CaptureValidationBubblePresenterliveCaptureObservable1
import o.CaptureValidationBubblePresenterliveCaptureObservable31

internal class CaptureValidationBubblePresenterliveCaptureObservable1BubbleAction(
    private val observable: CaptureValidationBubblePresenterliveCaptureObservable1
) : Function0<Unit> {

    override fun invoke() {
        observable.eventHandler().invoke(CaptureValidationBubblePresenterliveCaptureObservable31.Event.Triggered)
    }
}
