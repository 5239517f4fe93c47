package common

/** The interest type values that the code names. */
enum class InterestType {
    VARIABLE,
    FIXED
}
