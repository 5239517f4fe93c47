/*
 * Fetches a card by its reference id through the injected use case and, through observeResult
 * bound to this view model, passes the delivered card to the screen state's showCard.
 */
package ro.fenbeto.feature_google_pay.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CardSuccessfullyAddedActions
import domain.CardSuccessfullyAddedState
import domain.GetMatrixHceCardRequest
import o.GetMatrixHceCardUseCase
import domain.observeResult
import domain.withState
import javax.inject.Inject

class CardSuccessfullyAddedViewModel @Inject constructor(
    private val getMatrixHceCardUseCase: GetMatrixHceCardUseCase
) : DataModelViewModel<CardSuccessfullyAddedState>(), CardSuccessfullyAddedActions {

    /**
     * Each call runs the use case again, because the view model keeps no card of its own.
     */
    fun getCardData(cardReferenceId: String) {
        getMatrixHceCardUseCase
            .execute(GetMatrixHceCardRequest(cardReferenceId))
            .observeResult(this) { card ->
                withState {
                    it.showCard(card)
                }
            }
    }
}
