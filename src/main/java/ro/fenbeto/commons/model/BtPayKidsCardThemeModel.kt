package ro.fenbeto.commons.model

/** A theme of a child's card: its preview, the card image, the name and the colour of the card's text. */
data class BtPayKidsCardThemeModel(
    val uuid: String,
    val imagePreview: String,
    val isSelected: Boolean,
    val image: String,
    val themeName: String,
    val textColor: Int
)
