package common

/** The request of personal data. */
data class PersonalDataRequest(
    val cnp: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val isMarried: Any?,
    val dependents: Int?,
    val county: String?,
    val city: String?,
    val postalCode: String?,
    val hasEUCitizenship: Any?,
)
