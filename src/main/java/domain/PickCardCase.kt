package domain

/** The pick card case values that the app tells apart. */
enum class PickCardCase {
    CASE_CARD_SWITCH_FIRST_CARD,
    CASE_CARD_SWITCH_SECOND_CARD,
    CASE_IS_FIRST_ENTER,
    CASE_IS_SECOND_ENTER,
}
