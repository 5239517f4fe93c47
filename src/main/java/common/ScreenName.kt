package common

/** The screen name values that the code names. */
enum class ScreenName {
    BTHUB
}
