/*
 * Turns a DestinationSelected event into a Navigate effect carrying its destination; other event
 * types make the cast throw.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabContract

internal class AccountsTabViewModelHandleEvent31(
    private val event: AccountsTabContract.Event
) : () -> AccountsTabContract.Effect {
    override fun invoke(): AccountsTabContract.Effect {
        return AccountsTabContract.Effect.Navigate((event as AccountsTabContract.Event.DestinationSelected).destination())
    }
}
