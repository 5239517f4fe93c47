package ro.fenbeto.fx.viewmodel.cards

import common.CardSelectContract
import common.EnrolledCardsUseCase
import o.CardSelectionState
import o.Inject
import ro.fenbeto.commons.components.ComposeViewModel
import shared.CardsEligibilityUseCase
import shared.ViewSideEffect

/**
 * View model of the exchange card selection screen. It is built with the enrolled-cards use case and the
 * eligibility use case that its factory passes; both have no data source in the tree yet (their classes have no
 * members), so loading the cards and checking their eligibility is not done here. It keeps the selection state
 * and takes in the events of [CardSelectContract].
 */
class FxSelectCardViewModel @Inject constructor(
    private val getFxEnrolledCardsUseCase: EnrolledCardsUseCase,
    private val getPelneViaEligibilityUseCase: CardsEligibilityUseCase
) : ComposeViewModel<CardSelectionState, CardSelectContract.Event, ViewSideEffect>() {

    override fun setInitialState() = CardSelectionState()

    override fun handleEvent(transformer: CardSelectContract.Event) {
        super.handleEvent(transformer)
        when (transformer) {
            is CardSelectContract.Event.ScheduledFxOperationsLoaded ->
                setState { FxSelectCardViewModelHandleEvent3(transformer).invoke(this) }
        }
    }

    /** What the card selection page shows: the request-card button or the list of cards. */
    enum class FxSelectCardPageState {
        EMPTY_CARDS_LIST,
        DISPLAY_CARDS,
        ERROR_DISPLAY_CARDS
    }
}
