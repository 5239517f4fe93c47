package o

/** Text read from one part of an overlay: its lines and the whole text; either may be missing. */
data class ImageResource(
    val lines: List<String>?,
    val text: String?,
)
