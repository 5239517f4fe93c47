package o

import shared.StateValue
import shared.ViewState

/** State of the screen where a kid's card delivery city is picked. */
data class SelectCityState(
    val isLoading: StateValue<Boolean> = StateValue(false),
    val cities: StateValue<List<DeliveryCity>> = StateValue(emptyList()),
    val searchText: StateValue<String> = StateValue(""),
) : ViewState
