package domain

/** The step of the travel insurance flow that the client reached, and its index. */
data class TravelStep(
    val step: TravelInsuranceStep? = null,
    val index: Int? = null,
)
