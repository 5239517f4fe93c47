package o

/** Masks part of a text, e.g. all but the first character of a name or the local part of an email. */
object TextMasker {
    /** [text] with each character from [start] (inclusive) to [end] (exclusive) replaced by [maskChar]. */
    fun mask(text: CharSequence, start: Int, end: Int, maskChar: Char): CharSequence {
        val from = start.coerceIn(0, text.length)
        val to = end.coerceIn(from, text.length)
        val builder = StringBuilder(text)
        for (index in from until to) {
            builder.setCharAt(index, maskChar)
        }
        return builder
    }
}
