/*
 * Seeds the screen state from an InstantPaymentModel captured at construction. The model is stored
 * as the payment field, and its iban and receiverName prefill the IBAN and name inputs with no
 * errors. The captured resend flag is copied into isResendFlow, and every other field of p1 is
 * kept.
 */
package ro.fenbeto.p2p.viewmodel

import domain.StateField
import domain.TextInputEvent
import domain.TransferIbanState
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.InstantPaymentModel

private class TransferIbanViewModelOnCreate1_1(
    private val model: InstantPaymentModel,
    private val isResendInstantPaymentTransactionFlow: Boolean,
) : Lambda<TransferIbanState>(1),
    Function1<TransferIbanState, TransferIbanState> {
    /**
     * @param p1 The current state.
     * @return The new state.
     */
    override fun invoke(p1: TransferIbanState): TransferIbanState {
        return p1.copy(
            paymentField = StateField(value = model),
            ibanField = StateField(
                value = TextInputEvent(
                    text = model.iban,
                    error = false
                )
            ),
            senderNameField = StateField(
                value = TextInputEvent(
                    text = model.receiverName,
                    error = false
                )
            ),
            isResendFlow = StateField(value = isResendInstantPaymentTransactionFlow)
        )
    }
}
