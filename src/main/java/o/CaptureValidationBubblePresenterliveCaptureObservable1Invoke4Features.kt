/*
 * Wraps each ValidationResult it receives in a ResultReceived event and passes it to the
 * observable's event handler.
 */
package o

import kotlin.jvm.internal.Lambda

/**
 * The arity of 1 given to Lambda matches the one parameter.
 */
internal class CaptureValidationBubblePresenterliveCaptureObservable1Invoke4Features(
    private val observable: CaptureValidationBubblePresenterliveCaptureObservable1
) : Lambda<Unit>(1), (ValidationResult) -> Unit {

    override fun invoke(result: ValidationResult) {
        onFeatures(result)
    }

    fun onFeatures(result: ValidationResult) {
        observable.eventHandler().invoke(CaptureValidationBubblePresenterliveCaptureObservable31.Event.ResultReceived(result))
    }
}
