package ro.fenbeto.p2p.viewmodel

import domain.ScreenState
import domain.TransferIbanContract.TransferIbanEffect
import domain.TransferIbanState
import domain.UiEvent
import ro.fenbeto.commons.components.ComposeViewModel
import shared.InjectConstructor
import shared.ViewEvent

/**
 * The view model of the transfer to IBAN screen: holds the [TransferIbanState] that its reducers
 * (TransferIbanViewModelHandleEvent*) update and the [TransferIbanEffect]s the screen reacts to.
 */
class TransferIbanViewModel @InjectConstructor constructor() :
    ComposeViewModel<TransferIbanState, ViewEvent, TransferIbanEffect>() {

    override fun setInitialState(): TransferIbanState = TransferIbanState()

    /**
     * True when the entered beneficiary name (the text of [TransferIbanState.senderNameField]) is
     * filled in and not flagged with an error, so the transfer details may be validated.
     */
    fun isNameAndAliasTextValid(state: TransferIbanState): Boolean {
        val nameInput = state.senderNameField.value
        return !nameInput.error && !nameInput.text.isNullOrBlank()
    }

    /**
     * The same check for the reducers that work on [ScreenState]: the beneficiary name input
     * ([ScreenState.isNameValid]) is filled in without an error and the alias has been confirmed
     * ([ScreenState.isAliasValid]).
     */
    fun isNameAndAliasTextValid(state: ScreenState): Boolean {
        val nameInput = state.isNameValid.data as? UiEvent ?: return false
        return !nameInput.hasError && nameInput.text.isNotBlank() && state.isAliasValid.data == true
    }
}
