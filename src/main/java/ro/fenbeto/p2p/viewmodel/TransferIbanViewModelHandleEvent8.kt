/*
 * Reducer for an IBAN that fails general validation: the trimmed text stays in the field, with
 * error set and INVALID_IBAN as the code.
 */
package ro.fenbeto.p2p.viewmodel

import domain.IbanValidationError
import domain.StateField
import domain.TextInputEvent
import domain.TransferIbanState
import kotlin.jvm.internal.Lambda

private class TransferIbanViewModelHandleEvent8(
    private val ibanTextTrimmed: String
) : Lambda<TransferIbanState>(1),
    Function1<TransferIbanState, TransferIbanState> {
    /**
     * @param p1 The current state.
     * @return The new state.
     */
    override fun invoke(p1: TransferIbanState): TransferIbanState {
        return p1.copy(
            ibanField = StateField(
                value = TextInputEvent(
                    text = ibanTextTrimmed,
                    error = true,
                    errorCode = IbanValidationError.INVALID_IBAN
                )
            ),
            isValidated = StateField(value = false),
            transferDetails = StateField(value = false)
        )
    }
}
