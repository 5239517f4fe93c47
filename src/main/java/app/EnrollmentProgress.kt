package app

/** The steps and outcomes of the biometric enrolment of a card that the enrolment service reports. */
enum class EnrollmentProgress {
    ENROLL_STARTED,
    ENROLL_SUCCESSFULLY,
    ENROLL_SUCCESSFULLY_FOR_CARD_STATUS_39_KID,
    ENROLL_FAILED,
    ENROLL_MAX_CREDENTIALS_REACHED,
    ENROLL_FINISHED_FOR_ALL_CARDS,
}
