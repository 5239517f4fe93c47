/*
 * Reducer for an IBAN flagged with INVALID_IBAN_KIDDO: it keeps the trimmed text, marks the field
 * as an error and sets transferDetails to false.
 */
package ro.fenbeto.p2p.viewmodel

import domain.IbanValidationError
import domain.StateField
import domain.TextInputEvent
import domain.TransferIbanState
import kotlin.jvm.internal.Lambda

private class TransferIbanViewModelHandleEvent7(
    private val ibanTextTrimmed: String,
    private val viewModel: TransferIbanViewModel,
) : Lambda<TransferIbanState>(1),
    Function1<TransferIbanState, TransferIbanState> {
    /**
     * @param p1 The current state.
     * @return The new state.
     */
    override fun invoke(p1: TransferIbanState): TransferIbanState {
        return p1.copy(
            transferDetails = StateField(value = false),
            ibanField = StateField(
                value = TextInputEvent(
                    text = ibanTextTrimmed,
                    error = true,
                    errorCode = IbanValidationError.INVALID_IBAN_KIDDO
                )
            ),
            isValidated = StateField(
                value = viewModel.isNameAndAliasTextValid(
                    p1
                )
            )
        )
    }
}
