package o

/** The texts of an overlay as received: the title as written and translated, the subtitle and the ad line. */
data class Overlay(
    val originalTitle: ImageResource?,
    val translatedTitle: ImageResource?,
    val subtitle: ImageResource?,
    val ad: String?,
)
