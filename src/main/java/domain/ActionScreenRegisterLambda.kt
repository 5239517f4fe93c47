/*
 * Forwards the Register action to the screen's onAction handler each time it is invoked.
 */
package domain

internal class ActionScreenRegisterLambda(
    private val screen: ActionScreen
) : () -> Unit {
    override fun invoke() {
        screen.onAction
            .invoke(
                ScreenEvent.Action.Register
            )
    }
}
