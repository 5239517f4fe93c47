package common

/** Whether a card is enrolled in the app. */
enum class EnrollmentStatus {
    ENROLLED,
    NOT_ENROLLED,
}
