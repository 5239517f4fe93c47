package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The screens' action button ([ActionButtons]) under the name some screens use, in its source and compiled forms. */
object Buttons {
    @Composable
    @JvmName("readContent")
    fun read(text: String, modifier: Modifier = Modifier, style: ButtonStyle = ButtonStyle.Primary, onClick: () -> Unit) =
        ActionButtons.Content(text, modifier, style, onClick = onClick)

    @JvmStatic
    fun read(
        text: String?,
        modifier: Modifier?,
        style: Any?,
        onClick: Function0<Unit>?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) = ActionButtons.render(text, modifier, style, onClick, composer, changed, defaults)
}
