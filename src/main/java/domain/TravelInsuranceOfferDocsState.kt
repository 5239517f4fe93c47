package domain

/** The travel insurance offer docs state: the fields that its view model sets and its screen reads. */
data class TravelInsuranceOfferDocsState(
    val loading: DataState<Boolean> = DataState(false),
    val installmentsActive: DataState<Any?> = DataState(null),
)
