package common

/** Outcome of the loan eligibility check; the agreements screen reads none of its members. */
class EligibilityResult
