/*
 * When invoked, asks the module to execute a ContentViewVignetteAction built for the same screen.
 */
package o

internal class ContentViewCallbackAction(
    private val module: ViewModelOwner,
    private val screen: DashboardScreen
) : () -> Unit {
    override fun invoke() {
        launch()
    }

    fun launch() {
        module.execute(ContentViewVignetteAction(screen))
    }
}
