package o

import androidx.compose.runtime.Composable

/**
 * Label drawn at 0.7 alpha; an empty [text] falls back to the string for [fallbackRes].
 */
@Composable
fun ComposeLabel(text: String, color: Long, overflow: Int, maxLines: Int, fallbackRes: Int) {
    val style = AlphaStyles.withAlpha(
        TextStyleSpec.ALPHA_STYLE, 0.7f
    )
    val actual = if (text.isEmpty()) {
        LabelStrings.stringForIndex(fallbackRes)
    } else {
        text
    }
    val cache = LabelStyles.salaryPortingFactory()
    val current = LabelAlignment.Companion.currentKey()
    LabelText.Label(
        actual,
        style,
        color,
        textAlign = LabelAlignment.of(current),
        overflow = overflow,
        maxLines = maxLines,
        style = cache
    )
}
