/*
 * A no-argument function that hands the event filter a dismiss action for its screen.
 */
package o

internal class RecoveryLaunchAction(
    private val module: EventFilter,
    private val screen: RecoveryScreen
) : () -> Unit {

    override fun invoke() {
        perform()
    }

    fun perform() {
        module.process(RecoveryDismissAction(screen))
    }
}
