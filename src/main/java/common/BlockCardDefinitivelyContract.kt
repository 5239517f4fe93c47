package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the screen that blocks a card for good. */
interface BlockCardDefinitivelyContract {
    sealed class Event : ViewEvent {
        /** The user picked [reason]. */
        data class ReasonSelected(val reason: BlockCardReason) : Event()

        /** Block [card] for good, for [reason]. */
        data class BlockCard(val card: CardModel, val reason: BlockCardReason?) : Event()

        /** Block or unblock (as [action] tells) the designated owner [designatedOwner] of [card]. */
        data class BlockDesignatedOwner(val card: CardModel, val designatedOwner: Any?, val action: Any?) : Event()

        object EnableBlockCardButton : Event()

        object DisableBlockCardButton : Event()

        object CheckNetwork : Event()
    }

    sealed class Effect : ViewSideEffect {
        /** The card was blocked; [card] is the card as it is now. */
        data class NavigateToSuccess(val card: CardModel) : Effect()
    }
}
