/*
 * Sends an enrollment-requested event first. Then it gives the fragment an availability check,
 * built over the same details holder, for runAction to execute.
 */
package app

internal class EnrollmentRequestAction(
    private val fragment: EnrollmentFragment,
    private val detailsHolder: ValueHolder<EnrollmentDetails>
) : () -> Unit {
    override fun invoke() = perform()

    fun perform() {
        fragment.eventSink()(EnrollmentEvents.Event.EnrollmentRequested)
        fragment.runAction(
            EnrollmentAvailabilityCheck(
                detailsHolder = detailsHolder, fragment = fragment
            )
        )
    }
}
