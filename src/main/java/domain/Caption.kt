package domain

/** A text to show, which may be missing. */
data class Caption(val text: String?) {
    fun write(): String? = text
}
