package domain

/** The tour result values that the app tells apart. */
enum class TourResult {
    SUCCESSFUL,
}
