package common

/** The parameters of update locations. */
data class UpdateLocationsParams(
    val providerId: String,
    val locations: List<Any?>,
)
