/*
 * Converts between AnnotatedText and an Android CharSequence by storing each span style as an
 * android.text.Annotation whose key is a fixed marker and whose value is the SpanStyleEncoder
 * output. toCharSequence writes one annotation per style range onto a SpannableString, and
 * toAnnotatedString reads back only annotations with that same key and decodes them with
 * SpanStyleDecoder, so both methods must share the key for a round trip.
 */
package app

import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned

object AnnotatedTextConverter {
    @JvmStatic
    fun toCharSequence(paragraph: AnnotatedText): CharSequence {
        // With no styles the plain text is returned as is and no spannable copy is made.
        if (paragraph.spanStyles().isEmpty()) {
            return paragraph.text()
        }
        val text = SpannableString(paragraph.text())
        // One encoder serves every range; the reset before each encode keeps earlier ranges'
        // output out of the current value.
        var styleBuilder = SpanStyleEncoder()
        paragraph.spanStyles().forEach { range ->
            val spanStyle = range.item()
            val start = range.start();
            val end = range.end()
            styleBuilder.reset()
            with(styleBuilder) { encode(spanStyle) }
            // Exclusive-exclusive flags keep text later inserted at either edge from widening the
            // annotation.
            text.setSpan(
                Annotation(
                    "androidx.compose.text.SpanStyle", styleBuilder.encodedString()
                ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return text
    }

    @JvmStatic
    fun toAnnotatedString(charSequence: CharSequence?): AnnotatedText? {
        return when (charSequence) {
            null -> null
            // Text without spans yields an AnnotatedText with no style ranges.
            !is Spanned -> AnnotatedText(charSequence.toString())
            else -> {
                val text: Spanned = charSequence
                // Every Annotation over the whole text is fetched; annotations with other keys are
                // dropped by the check below.
                val annotate = text.getSpans(0, charSequence.length, Annotation::class.java)
                val spanStyles = mutableListOf<AnnotatedText.Range<SpanStyleSpec>>()

                annotate.forEach { annotation ->
                    if (annotation.key == "androidx.compose.text.SpanStyle") {
                        val start = text.getSpanStart(annotation)
                        val end = text.getSpanEnd(annotation)
                        val spanStyle = SpanStyleDecoder(annotation.value).decode()
                        spanStyles.add(AnnotatedText.Range(spanStyle, start, end))
                    }
                }

                AnnotatedText(charSequence.toString(), spanStyles)
            }
        }
    }
}
