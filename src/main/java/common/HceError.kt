package common

/** The hce error values that the code names. */
enum class HceError {
    GENERAL_ERROR
}
