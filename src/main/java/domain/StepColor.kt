package domain

/** The step color values that the app tells apart. */
enum class StepColor {
    ELIGIBILITY_STEP,
}
