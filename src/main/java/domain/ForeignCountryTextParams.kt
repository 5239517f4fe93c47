package domain

/** Asks for the text [key] of the [feature] of the onboarding from abroad. */
data class ForeignCountryTextParams(val feature: String, val key: String)
