package common

/**
 * The loan choices that the eligibility check is asked for: the interest and installment types, whether the salary comes to
 * the bank, the amount, currency and term, the screen argument and the consents given.
 */
data class EligibilityRequest(
    val interestType: String?,
    val installmentType: String?,
    val btSalary: Any?,
    val amount: Any?,
    val currency: String?,
    val term: Any?,
    val navArgument: String?,
    val termsAccepted: Boolean,
    val dataProcessingAccepted: Boolean,
    val flag: Boolean?,
)
