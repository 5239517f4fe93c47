package domain

/** The travel insurance step values that the app tells apart. */
enum class TravelInsuranceStep {
    ELIGIBILITY_STEP,
}
