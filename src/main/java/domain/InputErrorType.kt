package domain

/** The input error type values that the app tells apart. */
enum class InputErrorType {
    INVALID_FISCAL_CODE,
}
