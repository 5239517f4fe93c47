package common

/** The parameters of loan calculator. */
data class LoanCalculatorParams(
    val value: Any?,
)
