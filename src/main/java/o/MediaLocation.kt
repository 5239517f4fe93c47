package o

/** A media item's location: the latitude as a number, the longitude as given. */
data class MediaLocation(
    val latitude: Double,
    val longitude: String
)
