package ro.fenbeto.enrollment.viewmodel.tabs

import domain.CardEvent
import domain.CardListState
import domain.Field
import domain.ScreenState

internal class HandleEvent23Lambda13(
    private val model: CardsForeignCountryTabViewModel,
    private val event: CardEvent.Event)
: (ScreenState, Field<CardListState>) -> ScreenState {
    override fun invoke(s: ScreenState, available: Field<CardListState>): ScreenState {
        // New data is taken only without error and while it belongs to the card still shown;
        // otherwise the current card list field is kept.
        if (!Field.isError(available) && model.currentCard?.number == (event as CardEvent.Event.Card).cardNumber) {
            return s.copy(cardList = available.copy(enabled = false, toggle = false))
        }

        // The list is disabled either way; toggle is set only when the old field is kept.
        return s.copy(cardList = s.cardList.copy(enabled = false, toggle = true))
    }
}
