/*
 * Invoking this action sends a closed event to the fragment's event sink. A separate call to close
 * asks the card details screen to navigate away.
 */
package app

internal class CloseAction(
    private val fragment: EnrollmentFragment,
    private val screen: CardDetailsScreen
) : () -> Unit {
    override fun invoke() { perform() }

    fun perform() {
        fragment.eventSink()(EnrollmentEvents.Event.Closed)
    }

    fun close() {
        screen.onEvent.invoke(CardScreenEvent.Navigation.Close)
    }
}
