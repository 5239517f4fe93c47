package domain

/** The next button text values that the app tells apart. */
enum class NextButtonText {
    INCREASE_CREDIT,
    OVERDRAFT,
}
