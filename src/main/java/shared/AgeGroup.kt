package shared

/** The age group of the user of a kids' account. */
enum class AgeGroup {
    TEN_TO_FOURTEEN,
    FOURTEEN_TO_EIGHTEEN
}
