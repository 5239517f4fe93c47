package app

/** The identity documents that the user may pick for the update of the personal data, as the server lists them. */
data class PersonalDataOptions(
    val options: List<String>,
)
