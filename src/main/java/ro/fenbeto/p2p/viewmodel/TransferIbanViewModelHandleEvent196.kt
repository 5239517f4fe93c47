/*
 * Turns a finished IBAN check into a success result that carries the instant payment model taken
 * from the current view state, updated with the IBAN error key, pay error key, IBAN or alias value
 * and the instant payment source.
 */
package ro.fenbeto.p2p.viewmodel

import domain.PaymentSource
import domain.Resource
import domain.TransferIbanContract.TransferIbanResult
import domain.TransferIbanViewState
import ro.fenbeto.commons.model.InstantPaymentModel

// Builds the instant payment result from the current view state once the IBAN check is done.
internal class TransferIbanViewModelHandleEvent196(private val viewModel: TransferIbanViewModel) : Function1<Resource<Boolean>, TransferIbanResult> {
  public override operator fun invoke(it: Resource<Boolean>): TransferIbanResult {
    // The incoming resource is never read, so every field comes from the view state at call time,
    // and the casts need the payment data to be an InstantPaymentModel and the IBAN data to be a
    // String.
    return TransferIbanResult.Success(data = ((viewModel.viewState.read() as TransferIbanViewState).instantPayment.data as InstantPaymentModel).copy(ibanErrorEvent = (viewModel.viewState.read() as TransferIbanViewState).ibanValidationError.data.key,
        payErrorKey = (viewModel.viewState.read() as TransferIbanViewState).events.data.key, ibanOrAliasValue =
        (viewModel.viewState.read() as TransferIbanViewState).iban.data as String,
        pageFrom = PaymentSource.INSTANT_PAYMENT))
  }
}
