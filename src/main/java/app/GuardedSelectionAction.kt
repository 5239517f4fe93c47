/*
 * Hands a SelectionDispatchAction for the screen to the guard's execute instead of running it
 * directly.
 */
package app

internal class GuardedSelectionAction(
    private val module: ActionGuard,
    private val lambda: SelectionScreen
) : () -> Unit {

    override fun invoke() {
        module.execute(SelectionDispatchAction(lambda))
    }
}
