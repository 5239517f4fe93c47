/*
 * Reducer that rewrites the email field from the view model's current email text. It attaches
 * INVALID_EMAIL when isValid is false.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabState
import common.Async
import common.EmailState
import common.FormError

/**
 * Email state update applied in sendEmail.
 */
private class SendEmailState(
  private val isValid: Boolean,
  private val viewModel: AccountsTabViewModel
) : (AccountsTabState) -> AccountsTabState {
  override fun invoke(prevState: AccountsTabState): AccountsTabState =
    prevState.copy(
      email = if (isValid) {
        // The text is read from viewModel.viewState when the reducer runs, and the error flag is
        // false.
        Async(EmailState(viewModel.viewState.value.emailState.value.email, false))
      } else {
        // Invalid input keeps the same text but sets the error flag with FormError.INVALID_EMAIL.
        Async(
          EmailState(viewModel.viewState.value.emailState.value.email, true, FormError.INVALID_EMAIL)
        )
      }
    )
}
