/*
 * Starts the terms-and-conditions use case for an OpenAccount event and registers a request
 * callback and a reducer for the accepted terms.
 */
package ro.fenbeto.deposits.viewmodel

import kotlin.Unit
import common.ConfirmationContract
import common.TermsMapping
import common.TermsType
import common.UseCase

internal class DepositConfirmationViewModelHandleEvent3(
  private val event: ConfirmationContract.ConfirmationEvent, private val viewModel: DepositConfirmationViewModel
) : () -> Unit {

  override fun invoke() {
    // The event's negative flag picks the terms type: true gives NEG_DEPOSITS_OPEN_ACCOUNT_TNC and
    // false gives DEPOSITS_OPEN_ACCOUNT_TNC; the cast fails for any other event type.
    UseCase.show(viewModel.getTermsAndConditions, viewModel, TermsMapping((event as ConfirmationContract.ConfirmationEvent.OpenAccount).negative.run { (if (this) TermsType.NEG_DEPOSITS_OPEN_ACCOUNT_TNC else TermsType.DEPOSITS_OPEN_ACCOUNT_TNC) }), null, null, null, false, false, DepositConfirmationViewModelHandleEvent3Request(viewModel), null, DepositConfirmationViewModelHandleEvent3Accepted, 380)
  }
}
