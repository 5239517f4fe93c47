/*
 * Runs the callback carried by a CallbackRequested event, passing that event's own argument;
 * nothing is returned.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabContract

internal class AccountsTabViewModelHandleEvent4(
    private val event: AccountsTabContract.Event
) : () -> Unit {
    override fun invoke() {
        (event as AccountsTabContract.Event.CallbackRequested).callback().invoke(event.argument()) }
}
