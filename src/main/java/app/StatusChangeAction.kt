/*
 * Sends a StatusChanged event built from fixed arguments, false and a blank text, to the
 * fragment's event sink each time it is invoked.
 */
package app

internal class StatusChangeAction(
    private val fragment: EnrollmentFragment
) : () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {
        fragment.eventSink()(EnrollmentEvents.Event.StatusChanged(false, ""))
    }
}
