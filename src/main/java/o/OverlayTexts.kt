package o

/** The texts an overlay shows, each one present (empty when the source had none). */
data class OverlayTexts(
    val originalTitle: TextGroup,
    val translatedTitle: TextGroup,
    val subtitle: TextGroup,
    val ad: String,
)
