package o

import androidx.compose.runtime.Composable

class HighlightableText(private val highlighted: Boolean, private val text: String) {

    // Shows the text in the theme's highlight colour when highlighted, otherwise in its regular text colour.
    @Composable
    fun Content() {
        AppText(text = text,
        style = textStyle()
                        , color = if (highlighted) AppTheme.colors.highlightText else AppTheme.colors.regularText)
    }
}
