/*
 * Reducer for an IBAN that passed validation: it stores the trimmed text with no error, shows
 * transfer details and sets ibanValid to true.
 */
package ro.fenbeto.p2p.viewmodel

import domain.StateField
import domain.TextInputEvent
import domain.TransferIbanState
import kotlin.jvm.internal.Lambda

private class TransferIbanViewModelHandleEvent9(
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
            ibanField = StateField(
                value = TextInputEvent(
                    text = ibanTextTrimmed,
                    error = false
                )
            ),
            transferDetails = StateField(value = true),
            ibanValid = StateField(value = true),
            isValidated = StateField(
                value = viewModel.isNameAndAliasTextValid(
                    p1
                )
            )
        )
    }
}
