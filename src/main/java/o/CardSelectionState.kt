package o

import common.Resource
import shared.ViewState

/**
 * State of the exchange card selection: whether the limit and the PIN of the selected card may be edited and
 * whether scheduled exchange operations exist.
 */
data class CardSelectionState(
    val isEditCardLimitAllowed: Resource<Boolean> = Resource(data = false),
    val isEditPinAllowed: Resource<Boolean> = Resource(data = false),
    val hasScheduledFxOperations: Resource<Boolean> = Resource(data = false),
) : ViewState
