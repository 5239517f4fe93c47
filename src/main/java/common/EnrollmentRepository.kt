package common

/** The card enrollment data that the re-personalisation job reads; it is injected into the job. */
interface EnrollmentRepository
