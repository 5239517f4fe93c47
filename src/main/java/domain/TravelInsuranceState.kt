package domain

/** The travel insurance state: the fields that its view model sets and its screen reads. */
data class TravelInsuranceState(
    val refreshing: Async<Boolean> = Async(false),
    val selection: Async<Any?> = Async(null),
    val navigation: Async<Any?> = Async(null),
) : shared.ViewState
