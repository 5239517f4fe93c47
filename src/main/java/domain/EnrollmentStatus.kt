package domain

/** The EnrollmentStatus of package common under the name that these callers import. */
typealias EnrollmentStatus = common.EnrollmentStatus
