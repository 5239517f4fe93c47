/*
 * Callback that receives a state field of optional error annotations and asks the view model to
 * show a redirect dialog with a fixed title, message and button labels. The dialog's action
 * depends on whether annotations are present. The IBAN captured at construction is used only when
 * there are none.
 */
package ro.fenbeto.p2p.viewmodel

import domain.ErrorAnnotations
import domain.StateField
import domain.TransferIbanContract.TransferIbanEffect
import domain.TransferIbanState
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

private class TransferIbanViewModelPromptEnrolledAccountAction1(
    private val iban: String,
    private val viewModel: TransferIbanViewModel,
) : Lambda<Unit>(1),
    Function1<StateField<ErrorAnnotations?>, Unit> {
    /**
     * @param p1 State field holding the error annotations, if any.
     * @see TransferIbanViewModel.updateMessageDialog
     */
    override fun invoke(p1: StateField<ErrorAnnotations?>) {
        // Reading the value once into a local lets the null check and the smart cast to non-null
        // in the else branch apply to the same value.
        val errorAnnotations = p1.value
        viewModel.updateMessageDialog(
            title = R.string.bill_payment_redirect_title,
            message = R.string.bill_payment_redirect_message,
            confirmButtonLabel = R.string.continue_label,
            cancelButtonLabel = R.string.cancel,
            action = if (errorAnnotations == null) {
                TransferIbanEffect.RedirectAction.Enrolled(
                    iban = iban
                )
            } else {
                TransferIbanEffect.RedirectAction.EnrolledWithAction(
                    errorAnnotations = errorAnnotations,
                    ibanAlias = (viewModel.viewState.value as TransferIbanState)
                        .senderNameField.value.text
                )
            }

        )
    }
}
