package app

/** The data model of the biometrics enrolment ([o.BiometricsEnrollmentView]) under the name that the enrolment service reads. */
typealias EnrollmentState = o.BiometricsEnrollmentView
