/*
 * Wraps a capture result in an activity-result event and passes it to the observable's event
 * handler when invoked.
 */
package o

internal class ObservableActionLambda(
    private val observable: CaptureObservable,
    private val capture: SydeVioResult
) : Function0<Unit> {

    override fun invoke() {
        observable.eventHandler().invoke(
            CaptureEvents.Event.ActivityResult(capture)
        )
    }

}
