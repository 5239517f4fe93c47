/*
 * When invoked, sets the screen's annotation to ServiceType.TRAVEL.
 */
package o

internal class ContentViewTravelAction(
    private val screen: DashboardScreen
) : () -> Unit {
    override fun invoke() {
        setTravel()
    }

    fun setTravel(

    ) {
        screen.setAnnotation(ServiceType.TRAVEL)
    }
}
