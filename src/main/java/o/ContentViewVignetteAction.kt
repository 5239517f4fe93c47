/*
 * When invoked, sets the screen's annotation to ServiceType.ROVIGNETTE.
 */
package o

internal class ContentViewVignetteAction(
    private val screen: DashboardScreen
) : () -> Unit {

    override fun invoke() {
        setVignette()
    }

    fun setVignette() {
        screen.setAnnotation(ServiceType.ROVIGNETTE)
    }
}
