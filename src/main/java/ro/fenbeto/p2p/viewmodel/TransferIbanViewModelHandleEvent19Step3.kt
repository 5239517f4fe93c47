package ro.fenbeto.p2p.viewmodel

import domain.PaymentMode
import domain.ViewAction
import ro.fenbeto.commons.model.InstantPaymentModel

/**
 * Builds the navigation action carrying the [InstantPaymentModel] of the current view state,
 * filled in with the entered texts and [PaymentMode.INSTANT_PAYMENT].
 *
 * @param viewModel the instance whose current view state is read.
 */
internal class TransferIbanViewModelHandleEvent19Step3(
    private val viewModel: TransferIbanViewModel
) : () -> ViewAction.Navigate {

    /**
     * Same model as Step2 but with no input: the IBAN comes from the stored event, the beneficiary
     * name from isNameValid, the alias from nameText.
     */
    override fun invoke(): ViewAction.Navigate {
        val model = viewModel.viewState.current().paymentModel.data as InstantPaymentModel
        val currentState = viewModel.viewState.current()
        val updatedModel = model.copy(
            iban = currentState.event.data.text,
            beneficiaryName = viewModel.viewState.current().isNameValid.data.text,
            alias = viewModel.viewState.current().nameText.data,
            paymentMode = PaymentMode.INSTANT_PAYMENT
        )
        return ViewAction.Navigate.ToInstantPayment(updatedModel)
    }
}
