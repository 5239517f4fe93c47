package domain

/** The skip type values that the app tells apart. */
enum class SkipType {
    INVISIBLE_SCA,
    SKIP_SCA,
    SKIP_SCA_BT_PAY_KIDS,
    VISIBLE_SCA,
    VISIBLE_TOUR,
}
