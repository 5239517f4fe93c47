package o

/** Whether the user gave [consent] to the update of the personal data. */
data class PersonalDataConsentParams(val consent: Boolean)
