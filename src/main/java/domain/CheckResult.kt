package domain

/** The answer of the analytics binding's check for a [CheckRequest]. */
class CheckResult
