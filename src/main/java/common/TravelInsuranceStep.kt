package common

/** The travel insurance step values that the code names. */
enum class TravelInsuranceStep {
    ELIGIBILITY_STEP,
    ANALYSIS_STEP,
    POLICY_PERIOD_STEP,
    OFFER_STEP,
    VALIDATE_EMAIL_STEP,
    INSURANCE_DOCUMENTS_STEP,
    PAYMENT_STEP,
    TERMS_AND_CONDITIONS_STEP
}
