package shared

/** The terms and conditions of the salary porting that its terms screen shows: [termsAndConditions] is their text. */
data class SalaryPortingTermsAndConditions(val termsAndConditions: String?)
