/*
 * Reducer for an IBAN rejected with INVALID_IBAN_TREASURY: it keeps the trimmed text, marks it as
 * an error and hides transfer details. The captured ibanAlreadySaved flag decides whether the
 * alias and add-to-contacts options are reset. Overall validity is delegated to the view model.
 */
package ro.fenbeto.p2p.viewmodel

import domain.IbanValidationError
import domain.StateField
import domain.TextInputEvent
import domain.TransferIbanState
import kotlin.jvm.internal.Lambda

private class TransferIbanViewModelHandleEvent6(
    private val ibanTextTrimmed: String,
    private val ibanAlreadySaved: Boolean,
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
                    errorCode = IbanValidationError.INVALID_IBAN_TREASURY
                )
            ),
            alias = if (ibanAlreadySaved) StateField(value = false) else p1.alias,
            addToContacts = if (ibanAlreadySaved) StateField(value = false) else p1.addToContacts,
            isValidated = StateField(
                value = viewModel.isNameAndAliasTextValid(
                    p1
                )
            )
        )
    }
}
