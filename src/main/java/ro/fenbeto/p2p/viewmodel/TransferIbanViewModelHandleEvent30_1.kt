/*
 * Builds the success effect for the instant-payment flow by reading the view model's state when
 * invoked, not when constructed. It takes the payment model held in paymentField and replaces the
 * sender name, description and service with what the user entered. It also sets the transaction
 * type to INSTANT_PAYMENT.
 */
package ro.fenbeto.p2p.viewmodel

import domain.DocumentSubmissionType
import domain.TransferIbanContract.TransferIbanEffect
import domain.TransferIbanState
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.InstantPaymentModel

private class TransferIbanViewModelHandleEvent30_1(
    private val viewModel: TransferIbanViewModel,
) : Lambda<TransferIbanEffect>(0),
    Function0<TransferIbanEffect> {
    /**
     * @return A success effect carrying the payment model updated from the current state.
     */
    override fun invoke(): TransferIbanEffect {
        // Each cast assumes viewState holds a TransferIbanState and paymentField holds an
        // InstantPaymentModel; any other value throws ClassCastException. copy keeps every other
        // property of the stored model.
        val caseResult = ((viewModel.viewState.value as TransferIbanState).paymentField
            .value as InstantPaymentModel).copy(
            senderName = (viewModel.viewState.value as TransferIbanState).senderNameField.value.text,
            description = (viewModel.viewState.value as TransferIbanState).descriptionField
                .value.text,
            service = (viewModel.viewState.value as TransferIbanState)
                .serviceField.value,
            transactionType = DocumentSubmissionType.INSTANT_PAYMENT
        )

        return TransferIbanEffect.Success(caseResult)
    }
}
