package o

import domain.CardEvent
import core.CardItem
import shared.ValueState

// Sends the card on the current page while the cards page is the one shown.
internal suspend fun sendVisibleCard(
    cards: ValueState<List<CardItem>>,
    error: List<ScreenPage>,
    autoClearing: PageTracker,
    domException: CardPagerScreen,
    atomicChange: PageTracker
) {
    if (cards.value().isNotEmpty() && error[autoClearing.currentPage()] == ScreenPage.Cards.instance)
        domException.onEvent(
            CardEvent.Pager.CardVisible(
                cards.value()[atomicChange.currentPage()]
            )
        )
}
