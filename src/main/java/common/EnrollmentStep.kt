package common

/** The steps of the loan origination enrollment. */
enum class EnrollmentStep {
    ELIGIBILITY_STEP,
}
