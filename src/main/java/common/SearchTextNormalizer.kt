package common

import java.text.Normalizer

/** Makes search queries match names whatever their accents. */
object SearchTextNormalizer {
    private val marks = Regex("\\p{Mn}+")

    /** [text] without its diacritical marks. */
    @JvmStatic
    fun removeAccents(text: String): String = marks.replace(Normalizer.normalize(text, Normalizer.Form.NFD), "")
}
