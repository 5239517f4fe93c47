package shared

/** The label of the next button of the banners. */
enum class NextButtonText {
    OVERDRAFT,
}
