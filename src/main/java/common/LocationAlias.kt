package common

/** The location alias that the code builds. */
data class LocationAlias(
    val alias: String,
    val aliasType: String,
    val aliasId: String,
    val address: String,
)
