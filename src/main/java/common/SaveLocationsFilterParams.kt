package common

/** The parameters of save locations filter. */
data class SaveLocationsFilterParams(
    val locations: List<Any?>,
)
