package shared

/** The age group of the user of a kids' account. */
enum class AgeGroup {
    UNDER_14,
    OVER_14
}
