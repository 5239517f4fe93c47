package common

/** The request of loan calculator. */
data class LoanCalculatorRequest(
    val btSalary: Any?,
    val currency: String,
    val installmentType: String,
    val interestType: String,
    val value4: Any?,
    val value5: Any?,
)
