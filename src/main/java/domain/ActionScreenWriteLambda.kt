/*
 * Finishes the screen with an outcome chosen by whether the held text is empty. Non-empty text
 * sends Complete with the Default finish outcome through onAction. Empty text passes a WithFlag
 * outcome carrying the held flag to a handler obtained from MethodDispatcher.
 */
package domain

internal class ActionScreenWriteLambda(
    private val text: String,
    private val screen: ActionScreen,
    private val flag: Boolean
) : () -> Unit {
    override fun invoke() {
        // For text "a" the onAction branch runs; for "" the dispatcher branch runs.
        if (text.isNotEmpty()) {
            screen.onAction
                .invoke(
                    ScreenEvent.Action.Complete(ScreenEvent.Outcome.Finish.Default)
                )
        } else {
            // The outcome handler is looked up through the dispatcher by key
            (MethodDispatcher.dispatch(
                arrayOf<Any>(screen),
                1598841046,
                -1598841035,
                System.identityHashCode(screen)
            ) as (Any?) -> Any?).invoke(
                ScreenEvent.Outcome.Finish.WithFlag(flag)
            )
        }
    }
}
