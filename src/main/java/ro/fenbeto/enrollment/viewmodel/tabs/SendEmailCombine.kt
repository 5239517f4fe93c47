/*
 * Merges an email-send result into the tab state. Once isLoading reports false, emailSent and
 * email are reset.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabState
import common.Async
import common.EmailState

/**
 * Combines the state with the email result in sendEmail.
 */
private object SendEmailCombine : (AccountsTabState, Async<Unit>) -> AccountsTabState {
  override fun invoke(oldState: AccountsTabState, subAsync: Async<Unit>): AccountsTabState =
    if (!(Async.isLoading(arrayOf<Any>(subAsync), 324526967, -324526966, System.identityHashCode(subAsync)) as Boolean)) {
      oldState.copy(emailSent = Async(false), email = Async(EmailState("", false)))
    } else {
      // While loading, a plain copy of the old state is returned.
      oldState.copy()
    }
}
