/*
 * Sends ToggleChanged(false) to the fragment's event sink on every invocation, so it never reports
 * the toggle as on.
 */
package app

internal class ToggleChangeAction(
    private val fragment: EnrollmentFragment
) : () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {
        fragment.eventSink()(EnrollmentEvents.Event.ToggleChanged(false))
    }
}
