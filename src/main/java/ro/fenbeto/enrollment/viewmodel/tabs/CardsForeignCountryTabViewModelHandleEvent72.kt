/*
 * Maps a finished account-check result to an effect keyed by the account id of the captured
 * AccountCheckRequested event. It chooses between checked, not-connected and error outcomes.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.AccountCheckResult
import common.AsyncResult
import common.TabContract
import ro.fenbeto.repository.error.api.FinqwareAccountBalanceNotAvailableException
import ro.fenbeto.repository.error.api.NonBtAccountNotConnectedException

internal class CardsForeignCountryTabViewModelHandleEvent72(
    private val event: TabContract.Event
) : Function1<AsyncResult<AccountCheckResult>, TabContract.Effect> {
    override fun invoke(it: AsyncResult<AccountCheckResult>): TabContract.Effect {
        // Success and a balance-unavailable failure both count as a positive check; for example,
        // that exception yields AccountChecked(id, true).
        if (!(AsyncResult.isFailure(arrayOf<Any?>(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean)
            || it.error() is FinqwareAccountBalanceNotAvailableException) {
            return TabContract.Effect.AccountChecked((event as TabContract.Event.AccountCheckRequested).accountId(), true)
        }

        if (it.error() is NonBtAccountNotConnectedException) {
            return TabContract.Effect.AccountNotConnected((event as TabContract.Event.AccountCheckRequested).accountId())
        }

        // Every other failure ends here, including the two not-logged-in errors.
        return TabContract.Effect.AccountError((event as TabContract.Event.AccountCheckRequested).accountId())
    }
}
