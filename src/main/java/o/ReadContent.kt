package o

import androidx.compose.runtime.Composable

class ReadContent(
    private val flagState: StateHolder<Boolean>,
    private val textState: FieldState<String>
) {

    // Shows the text only while the flag is not set.
    @Composable
    operator fun invoke() {
        if (flagState.get().not()) {
            val action = labelModifier(UiModifier)
            val baseStyle = labelTextStyle()
            val alignment = TextAlignment.forLabel()
            val style = baseStyle.copy(
                color = colorScheme(Palette.DEFAULT).textColor(),
                textAlign = alignment
            )
            AppText(
                textState.value(),
                action,
                colorScheme(Palette.DEFAULT).textColor(),
                style = style
            )
        }
    }
}
