/*
 * Decides whether an account-check result should be handled. It must have finished loading, and it
 * must be either not a failure or a failure whose error is one of four listed not-connected,
 * not-logged-in or balance-unavailable exceptions.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.AccountCheckResult
import common.AsyncResult
import ro.fenbeto.repository.error.api.FinqwareAccountBalanceNotAvailableException
import ro.fenbeto.repository.error.api.FinqwareNotLoggedInException
import ro.fenbeto.repository.error.api.NonBtAccountNotConnectedException
import ro.fenbeto.repository.error.api.OpenBankingNotLoggedInException

internal object CardsForeignCountryTabViewModelHandleEvent71 : Function1<AsyncResult<AccountCheckResult>, Boolean> {
    override fun invoke(it: AsyncResult<AccountCheckResult>): Boolean {
        // isFailure's result is cast to Boolean; a failure with any other error type makes the
        // whole check false.
        return !it.isLoading() && (!(AsyncResult.isFailure(arrayOf<Any?>(it), 324526967, -324526966,
            System.identityHashCode(it)) as Boolean) ||
            it.error() is NonBtAccountNotConnectedException ||
            it.error() is OpenBankingNotLoggedInException ||
            it.error() is FinqwareNotLoggedInException ||
            it.error() is FinqwareAccountBalanceNotAvailableException)
    }
}
