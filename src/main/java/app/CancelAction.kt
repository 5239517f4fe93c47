/*
 * Invoking this action sends a cancelled event to the enrollment fragment's event sink.
 */
package app

internal class CancelAction(
    private val fragment: EnrollmentFragment
) : () -> Unit {
    override fun invoke() { perform() }

    fun perform() {
        fragment.eventSink()(EnrollmentEvents.Event.Cancelled)
    }
}
