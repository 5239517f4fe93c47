/*
 * Wraps the details from a DetailsRequested event in a ShowDetails effect; any other event makes
 * the cast throw ClassCastException.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabContract

internal class AccountsTabViewModelHandleEvent61(
    private val event: AccountsTabContract.Event
) : () -> AccountsTabContract.Effect {
    override fun invoke(): AccountsTabContract.Effect {
        return AccountsTabContract.Effect.ShowDetails((event as AccountsTabContract.Event.DetailsRequested).details())
    }
}
