/*
 * Disables the screen by sending SetEnabled(false) through onAction, then resets it.
 */
package domain

internal class ActionScreenDisableAndResetLambda(
    private val screen: ActionScreen
) : () -> Unit {
    override fun invoke() {
        screen.onAction
            .invoke(
                ScreenEvent.Action.SetEnabled(false)
            )
        // Runs only after onAction has returned from the disable event.
        ActionScreen.reset(screen)
    }
}
