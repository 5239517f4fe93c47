/*
 * Callable object that records the Triggered tracking event each time it runs.
 */
package o

internal object TrackEventAction : () -> Unit {
    override fun invoke() {
        track()
    }

    fun track() {
        EventTracker.track(TrackingEvents.Event.Triggered.INSTANCE)
    }
}
