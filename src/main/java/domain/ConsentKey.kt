package domain

/** The consent that the client gives, by its id, as the use case sends it. */
data class ConsentKey(val consentId: String)
