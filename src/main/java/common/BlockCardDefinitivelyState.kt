package common

import shared.ViewState

/**
 * State of the screen that blocks a card for good: what it was opened with, the card, the picked reason and whether
 * it is loading and its buttons are enabled.
 */
data class BlockCardDefinitivelyState(
    val navigationArgs: StateData<BlockCardNavData?> = StateData(),
    val cardModel: StateData<CardModel?> = StateData(),
    val isLoading: StateData<Boolean> = StateData(false),
    val isContinueButtonEnabled: StateData<Boolean> = StateData(false),
    val isBlockCardButtonEnabled: StateData<Boolean> = StateData(false),
    val selectedBlockCardReason: StateData<BlockCardReason?> = StateData(),
) : ViewState
