package o

import common.CardSummary
import common.Resource
import ro.fenbeto.fx.viewmodel.cards.FxSelectCardViewModel
import shared.ViewState

/**
 * State of the exchange card selection: whether the limit and the PIN of the selected card may be edited and
 * whether scheduled exchange operations exist.
 */
data class CardSelectionState(
    val isEditCardLimitAllowed: Resource<Boolean> = Resource(data = false),
    val isEditPinAllowed: Resource<Boolean> = Resource(data = false),
    val hasScheduledFxOperations: Resource<Boolean> = Resource(data = false),
    val cards: Resource<List<CardSummary>> = Resource(data = emptyList()),
    val fxSelectCardState: Resource<FxSelectCardViewModel.FxSelectCardPageState> = Resource(),
) : ViewState
