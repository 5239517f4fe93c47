package common

/** What the funds part of the investments tab shows: the animation, the pie chart of the funds or an error. */
enum class FundsContent {
    ANIMATION,
    FUNDS_PIE_CHART,
    ERROR,
}
