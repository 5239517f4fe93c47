/*
 * Forwards a secondary click on a ContinueScreen to its onAction as SecondaryPressed.
 */
package o

import shared.ScreenContract

internal class SecondaryClickAction(
    private val screen: ContinueScreen,
) : () -> Unit {
    override fun invoke() {
        this.screen.onAction.invoke(ScreenContract.Action.SecondaryActions.SecondaryPressed)
    }
}
