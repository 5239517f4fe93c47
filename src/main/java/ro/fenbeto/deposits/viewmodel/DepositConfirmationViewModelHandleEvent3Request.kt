/*
 * Callback for the terms request that ignores the Async it receives and always sets the state with
 * DepositConfirmationViewModelHandleEvent3Terms.
 */
package ro.fenbeto.deposits.viewmodel

import kotlin.Unit
import common.Async
import common.TermsRequest

internal class DepositConfirmationViewModelHandleEvent3Request(
  private val viewModel: DepositConfirmationViewModel
) : (Async<TermsRequest>) -> Unit {

  override fun invoke(available: Async<TermsRequest>) {
    viewModel.setState(DepositConfirmationViewModelHandleEvent3Terms)
  }
}
