package common

/** The time zone ids values that the code names. */
enum class TimeZoneIds {
    DEFAULT
}
