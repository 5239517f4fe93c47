/*
 * A no-argument function that, when invoked, sends the screen a Close navigation event.
 */
package o

internal class RecoveryDismissAction(
    private val screen: RecoveryScreen
) : () -> Unit {

    override fun invoke() {
        dismiss()
    }

    fun dismiss() {
        screen.onNavigation(RecoveryScreenState.Event.Navigation.Close)
    }
}
