package o

/** A theme of a child's card as the theme screens show it: its preview, the card image, the name and the text colour. */
data class KidsCardTheme(
    val uuid: String,
    val imagePreview: String,
    val image: String,
    val themeName: String,
    val textColor: Int,
)
