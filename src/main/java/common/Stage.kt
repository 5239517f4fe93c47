package common

/** The stage values that the code names. */
enum class Stage {
    ELIGIBILITY_STEP
}
