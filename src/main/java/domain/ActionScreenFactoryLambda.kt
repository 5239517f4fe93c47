/*
 * Each invocation sends a newly constructed Create action to the screen's onAction handler.
 */
package domain

internal class ActionScreenFactoryLambda(
    private val screen: ActionScreen
) : () -> Unit {
    override fun invoke() {
        screen.onAction
            .invoke(
                ScreenEvent.Action.Create()
            )
    }
}
