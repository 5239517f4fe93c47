package app

/** The flows that open the selfie screens. */
enum class SelfieFlow {
    LOANS_ORIGINATION,
    LIMIT_RESET,
    VALIDATE_PIN,
    CREATE_PIN,
    FORGOT_PIN,
}
