package app

internal class DismissAction(
    private val fragment: EnrollmentFragment
) : () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {
        fragment.eventSink()(
            EnrollmentEvents.Event.Dismissed
        )
    }
}
