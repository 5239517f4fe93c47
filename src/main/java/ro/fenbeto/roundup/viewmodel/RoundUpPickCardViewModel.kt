/*
 * Loads the cards attached to round-up for a given card string and stores them in
 * RoundUpPickCardState through setCards when the use case's fold reaches its success lambda.
 */
package ro.fenbeto.roundup.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.GetRoundUpAttachedCardsParams
import domain.GetRoundUpAttachedCardsUseCase
import domain.InjectConstructor
import domain.RoundUpPickCardActions
import domain.RoundUpPickCardState
import domain.updateState

class RoundUpPickCardViewModel @InjectConstructor constructor(
    private val getRoundUpAttachedCardsUseCase: GetRoundUpAttachedCardsUseCase
) : DataModelViewModel<RoundUpPickCardState>(), RoundUpPickCardActions {

    /**
     * Nothing is cached, so every call runs the use case again.
     */
    override fun loadCards(card: String) {
        getRoundUpAttachedCardsUseCase.execute(GetRoundUpAttachedCardsParams(card)).fold(this) { cards ->
            updateState { state ->
                state.setCards(cards)
            }
        }
    }
}
