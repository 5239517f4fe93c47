package ro.fenbeto.enrollment.viewmodel.tabs

import domain.CardEvent
import domain.CardsResult
import domain.Field

internal class HandleEvent3Lambda(
    private val event: CardEvent.Event,
    private val model: CardsForeignCountryTabViewModel)
    : (Field<CardsResult>) -> Unit {
    override fun invoke(available: Field<CardsResult>) {
        // Moves the focus to the first or the reported card, optionally resets the form
        // and forwards the loaded cards.
        if ((event as CardEvent.Event.Focus).isActive) {
            // isActive takes precedence; the reported index is used only when not active.
            model.setFocusCard(0)
        } else if (available.value.hasFocus) {
            model.setFocusCard(available.value.index)
        }

        // Event must be CardEvent.Event.Focus; value alone decides the reset.
        if ((event as CardEvent.Event.Focus).value) {
            model.setState(HandleEvent3Lambda1)
        }

        val cards = available.value.cards
        val hasCards = !available.value.cards.isEmpty()
        // Cards are forwarded in every case, after focus and reset are applied.
        model.handleEvent(CardEvent.Event.Cards(cards, hasCards))
    }
}
