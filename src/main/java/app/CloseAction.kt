package app

internal class CloseAction(
    private val fragment: EnrollmentFragment
) : () -> Unit {
    override fun invoke() { perform() }

    fun perform() {
        fragment.eventSink()(EnrollmentEvents.Event.Closed)
    }
}
