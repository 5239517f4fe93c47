package o

/** The location metadata of a media item, as read (both parts may be absent). */
data class MediaModel(
    val latitude: String?,
    val longitude: String?
)
