package o

/** Outcome of the 3-D Secure enrolment of a card. */
enum class ThreeDSResult {
    SUCCESS,
    MAX_CREDENTIALS_REACHED,
    GENERAL_ERROR
}
