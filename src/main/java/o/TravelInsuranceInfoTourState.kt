package o

import shared.UiResource
import shared.ViewState

/** State of the travel insurance info tour: the flag that the navigation data passed, the loading flag and the tour details. */
data class TravelInsuranceInfoTourState(
    val navigationFlag: UiResource<Boolean> = UiResource(false),
    val isLoading: UiResource<Boolean> = UiResource(false),
    val details: UiResource<Any?> = UiResource(null),
) : ViewState
