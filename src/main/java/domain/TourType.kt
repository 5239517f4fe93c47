package domain

/** The tour type values that the app tells apart. */
enum class TourType {
    INSTALL,
    INSTANT_PAYMENT,
    UPDATE,
    UPDATE_FOR_BT_PAY_KIDS,
    UPDATE_WITH_REDESIGN,
    UPDATE_WITH_RETRY,
}
