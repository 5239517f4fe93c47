package domain

/** The state of a consent that the bank reports: [status] as the bank names it. */
data class ConsentStatus(val consentId: String, val status: String)
