/*
 * Callback on an Async of Unit that hands the view model a supplier of the Terms event's effect,
 * but only when that effect is not null.
 */
package ro.fenbeto.deposits.viewmodel

import kotlin.Unit
import common.Async
import common.ConfirmationContract

internal class DepositConfirmationViewModelHandleEvent10(
  private val event: ConfirmationContract.ConfirmationEvent, private val viewModel: DepositConfirmationViewModel
) : (Async<Unit>) -> Unit {

  override fun invoke(available: Async<Unit>) {
    // The cast throws ClassCastException if this handler was built with any event other than
    // Terms.
    val terms = (event as ConfirmationContract.ConfirmationEvent.Terms).terms
    if (terms != null) {
      viewModel.setEffect(DepositConfirmationViewModelHandleEvent10Terms(event))
    }
  }
}
