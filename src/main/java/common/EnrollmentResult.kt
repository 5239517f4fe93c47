package common

/** Outcome of enrolling a card in Click to Pay. */
enum class EnrollmentResult {
    SUCCESS,
    ALREADY_ENROLLED,
}
