package common

/** The request of place of birth. */
data class PlaceOfBirthRequest(
    val cityOfBirthValue: Any?,
    val countryOfBirthValue: Any?,
    val countyOfBirthValue: Any?,
)
