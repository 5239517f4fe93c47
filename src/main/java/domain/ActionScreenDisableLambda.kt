/*
 * Sends SetEnabled(false) to the screen's onAction handler when invoked, without resetting the
 * screen.
 */
package domain

internal class ActionScreenDisableLambda(
    private val screen: ActionScreen
) : () -> Unit {
    override fun invoke() {
        screen.onAction
            .invoke(
                ScreenEvent.Action.SetEnabled(false)
            )
    }
}
