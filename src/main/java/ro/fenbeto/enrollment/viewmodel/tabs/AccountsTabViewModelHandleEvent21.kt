/*
 * Builds an OpenAccount effect from the account and label of an AccountClicked event.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabContract

internal class AccountsTabViewModelHandleEvent21(
    private val event: AccountsTabContract.Event
) : () -> AccountsTabContract.Effect {
    override fun invoke(): AccountsTabContract.Effect {
        val res1 = (event as AccountsTabContract.Event.AccountClicked).account()
        // The cast on the line above smart-casts event, so label comes from the same
        // AccountClicked.
        val res2 = event.label()
        return AccountsTabContract.Effect.OpenAccount(res1, res2)
    }
}
