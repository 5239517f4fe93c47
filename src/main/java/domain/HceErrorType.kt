package domain

/** The hce error type values that the app tells apart. */
enum class HceErrorType {
    AUTHENTICATION_ERROR,
}
