package core

import shared.ViewState

/** The state of the all-cards screen: the account and its cards. */
data class ShowAllCardsState(
    val account: DataState<AccountWithCards> = DataState(),
    val cards: DataState<List<CardStatusItem>> = DataState(),
) : ViewState {

    companion object {
        /** [state] with the [account] and its [cards]. */
        fun withCards(
            state: ShowAllCardsState,
            account: DataState<AccountWithCards>,
            cards: DataState<List<CardStatusItem>>,
        ): ShowAllCardsState = state.copy(account = account, cards = cards)
    }
}
