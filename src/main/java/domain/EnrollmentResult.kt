package domain

/** The outcome of enrolling a card in Click to Pay under the name that these callers import. */
typealias EnrollmentResult = common.EnrollmentResult
