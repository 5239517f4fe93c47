package domain

/** The step of the overdraft limit increase that the credit-line screen keeps. */
data class LimitStep(val value: String?)
