package shared

/** Drops the blanks around an input text. */
object TextTrimmer {
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()
}
