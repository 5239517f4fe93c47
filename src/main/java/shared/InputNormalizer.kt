package shared

/** Drops the blanks that the user typed or pasted into an input: [InputSanitizer] in the form that its callers use. */
object InputNormalizer {
    @JvmStatic
    fun normalize(text: CharSequence): String = InputSanitizer.clean(text)
}
