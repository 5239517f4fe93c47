package ro.fenbeto.settings.viewmodel

import common.CardModel
import o.CardSessionState
import common.Resource

/**
 * The card model is fixed at construction, so every invocation stores the same value.
 */
internal class CardDetailsOnResumeAction(private val cardModel: CardModel) : (CardSessionState) -> CardSessionState {
    override fun invoke(state: CardSessionState): CardSessionState {
        // Stores the given card model in the session state
        return state.copy(
            cardModel = Resource(value = cardModel),
        )
    }
}
