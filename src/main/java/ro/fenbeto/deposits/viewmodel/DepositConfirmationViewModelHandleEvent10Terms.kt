/*
 * Supplier that reads the terms effect from a Terms event on every call and may return null.
 */
package ro.fenbeto.deposits.viewmodel

import common.ConfirmationContract

internal class DepositConfirmationViewModelHandleEvent10Terms(
  private val event: ConfirmationContract.ConfirmationEvent
) : () -> ConfirmationContract.ConfirmationEffect? {

  override fun invoke() : ConfirmationContract.ConfirmationEffect? {
    return (event as ConfirmationContract.ConfirmationEvent.Terms).terms
  }
}
