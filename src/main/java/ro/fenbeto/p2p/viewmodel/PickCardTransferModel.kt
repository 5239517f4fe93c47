package ro.fenbeto.p2p.viewmodel

import shared.TransferFlow

/**
 * What the card picker was opened for: the first or the second card of a transfer between cards (the first card,
 * [SecondEnterPickCard.excludeCardUUID], is left out of the list), or a switch of an already picked card.
 */
sealed class PickCardTransferModel {
    abstract val transferFlow: TransferFlow

    data class FirstEnterPickCard(override val transferFlow: TransferFlow) : PickCardTransferModel()

    data class SecondEnterPickCard(
        override val transferFlow: TransferFlow,
        val excludeCardUUID: String,
    ) : PickCardTransferModel()

    data class SwitchFirstPickedCard(override val transferFlow: TransferFlow) : PickCardTransferModel()

    data class SwitchSecondPickedCard(override val transferFlow: TransferFlow) : PickCardTransferModel()
}
