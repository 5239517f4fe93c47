/*
 * Supplier that returns the non-null terms effect carried by a Loaded event and reads it again on
 * every call.
 */
package ro.fenbeto.deposits.viewmodel

import common.ConfirmationContract

internal class DepositConfirmationViewModelHandleEvent6Terms(
  private val event: ConfirmationContract.ConfirmationEvent
) : () -> ConfirmationContract.ConfirmationEffect {

  override fun invoke() : ConfirmationContract.ConfirmationEffect {
    return (event as ConfirmationContract.ConfirmationEvent.Loaded).terms
  }
}
