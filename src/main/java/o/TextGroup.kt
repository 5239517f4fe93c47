package o

/** A block of overlay text: its lines and the whole text. */
data class TextGroup(
    val lines: List<String>,
    val text: String,
)
