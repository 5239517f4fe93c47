/*
 * Builds an OpenAccountAction effect from the account and action of an AccountActionClicked event.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabContract

internal class AccountsTabViewModelHandleEvent51(
    private val event: AccountsTabContract.Event
) : () -> AccountsTabContract.Effect {
    override fun invoke(): AccountsTabContract.Effect {
        val res1 = (event as AccountsTabContract.Event.AccountActionClicked).account()
        // Reads action through the smart cast made on the previous line.
        val res2 = event.action()
        return AccountsTabContract.Effect.OpenAccountAction(res1, res2)
    }
}
