/*
 * Sends a navigation-requested event to the fragment's event sink. It then gets a ScreenNavigator
 * from the factory and the fragment's navigation host, and tells that navigator's controller to
 * navigate to 94.
 */
package app

internal class NavigationRequestAction(
    private val fragment: EnrollmentFragment
) : () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {
        fragment.eventSink()(EnrollmentEvents.Event.NavigationRequested)
        val factory = ScreenNavigator.FACTORY
        (ScreenNavigator.Factory
            .dispatch(
                arrayOf<Any?>(factory, fragment.navigationHost()),
                457363630,
                -457363630,
                System.identityHashCode(factory)
            ) as ScreenNavigator)
            .controller().navigate(94)
    }
}
