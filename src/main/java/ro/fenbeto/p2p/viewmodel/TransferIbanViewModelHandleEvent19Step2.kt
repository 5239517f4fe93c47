package ro.fenbeto.p2p.viewmodel

import domain.PaymentMode
import domain.Resource
import domain.ViewAction
import ro.fenbeto.commons.model.InstantPaymentModel

/**
 * Builds the navigation action carrying the [InstantPaymentModel] of the current view state,
 * filled in with the entered texts and [PaymentMode.INSTANT_PAYMENT].
 *
 * @param viewModel the instance whose current view state is read.
 */
internal class TransferIbanViewModelHandleEvent19Step2(
    private val viewModel: TransferIbanViewModel
) : (Resource<*>) -> ViewAction.Navigate {

    /**
     * The argument is ignored; every value comes from the view state at call time.
     */
    override fun invoke(value: Resource<*>): ViewAction.Navigate {
        // The payment model has to be an InstantPaymentModel or the cast throws. The alias comes
        // from nameText, the beneficiary from isNameValid.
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
