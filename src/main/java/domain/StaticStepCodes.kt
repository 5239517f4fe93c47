package domain

/** The static step codes values that the app tells apart. */
enum class StaticStepCodes {
    DATA_CONFIRMATION_STEP,
    ID_DATA_CONFIRMED_STEP,
}
