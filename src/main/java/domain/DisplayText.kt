package domain

/** A text that a screen shows. */
sealed class DisplayText {
    /** A text given as it is. */
    data class Text(val value: String) : DisplayText()
}
