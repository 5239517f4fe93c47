package ui

import androidx.compose.runtime.Composable

internal object RangeLabelContent {
    @JvmField
    val read: @Composable (LabelHolder) -> Unit = { range -> render(range) }

    // Shows the text held by the given holder, using the default for the second parameter.
    @Composable
    fun render(range: LabelHolder) {
        LabelText.write(range.read().read())
    }
}
