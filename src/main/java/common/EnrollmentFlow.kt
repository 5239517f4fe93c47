package common

/** The flows that the enrollment can lead to. */
enum class EnrollmentFlow {
    BRING_SALARY,
}
