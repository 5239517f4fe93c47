/*
 * Holds the trimmed IBAN text and, when invoked with the current screen state, returns a copy
 * whose IBAN field carries that text flagged with the INVALID_IBAN_COUNTRY error.
 */
package ro.fenbeto.p2p.viewmodel

import domain.IbanValidationError
import domain.StateField
import domain.TextInputEvent
import domain.TransferIbanState
import kotlin.jvm.internal.Lambda

private class TransferIbanViewModelHandleEvent3(
    private val ibanTextTrimmed: String
) : Lambda<TransferIbanState>(1),
    Function1<TransferIbanState, TransferIbanState> {
    /**
     * @param p1 The current state.
     * @return The new state.
     */
    override fun invoke(p1: TransferIbanState): TransferIbanState {
        // Clearing transferDetails and isValidated together with setting the error means the form
        // shows no transfer details and no valid result for this IBAN; every other field is
        // carried over from p1.
        return p1.copy(
            ibanField = StateField(
                value = TextInputEvent(
                    text = ibanTextTrimmed,
                    error = true,
                    errorCode = IbanValidationError.INVALID_IBAN_COUNTRY
                )
            ),
            transferDetails = StateField(value = false),
            isValidated = StateField(value = false),
        )
    }
}
