package shared

import java.text.Normalizer

/** Brings search text to a comparable form: accents and other combining marks are dropped. */
object TextNormalizer {
    private val marks = Regex("\\p{Mn}+")

    @JvmStatic
    fun normalize(text: CharSequence): String = marks.replace(Normalizer.normalize(text, Normalizer.Form.NFD), "")
}
