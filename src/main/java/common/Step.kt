package common

/** The step values that the code names. */
enum class Step {
    ELIGIBILITY_STEP
}
