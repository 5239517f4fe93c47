/*
 * Applies a captured IbanBeneficiaryModel to the state: its ibanInput and beneficiaryNameInput go
 * into the IBAN and name fields, both marked as free of errors.
 */
package ro.fenbeto.p2p.viewmodel

import domain.StateField
import domain.TextInputEvent
import domain.TransferIbanState
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.accounts.model.IbanBeneficiaryModel

private class TransferIbanViewModelOnResume1_1(private val model: IbanBeneficiaryModel) : Lambda<TransferIbanState>(1),
    Function1<TransferIbanState, TransferIbanState> {

    override fun invoke(p1: TransferIbanState): TransferIbanState {
        return p1.copy(
            ibanField = StateField(
                value = TextInputEvent(
                    text = model.ibanInput,
                    error = false
                )
            ),
            senderNameField = StateField(
                value = TextInputEvent(
                    text = model.beneficiaryNameInput,
                    error = false
                )
            ),
            pendingPrompt = StateField(value = ""),
            pendingText = StateField(value = "")
        )
    }
}
