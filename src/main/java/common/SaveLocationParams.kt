package common

/** The parameters of save location. */
data class SaveLocationParams(
    val location: Any?,
    val countryCode: String,
)
