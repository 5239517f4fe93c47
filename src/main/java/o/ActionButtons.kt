@file:Suppress("UNCHECKED_CAST")

package o

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The screens' action button: a full-width Material 3 button (outlined for the outlined [ButtonStyle]s) with its
 * label, pressable while the style is enabled. `render` takes it in its compiled form.
 */
object ActionButtons {

    @Composable
    @JvmName("content")
    fun Content(
        text: String,
        modifier: Modifier = Modifier,
        style: ButtonStyle = ButtonStyle.Primary,
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        onClick: () -> Unit,
    ) {
        val wide = modifier.fillMaxWidth()
        if (style.outlined) {
            OutlinedButton(onClick = onClick, modifier = wide, enabled = style.enabled) { Text(text) }
        } else {
            val defaults = ButtonDefaults.buttonColors()
            val colors = ButtonDefaults.buttonColors(
                containerColor = if (containerColor == Color.Unspecified) defaults.containerColor else containerColor,
                contentColor = if (contentColor == Color.Unspecified) defaults.contentColor else contentColor,
            )
            Button(onClick = onClick, modifier = wide, enabled = style.enabled, colors = colors) { Text(text) }
        }
    }

    /** The compiled form: the label, modifier, style and click, the composer, the change and default masks. */
    @JvmStatic
    fun render(
        text: String?,
        modifier: Modifier?,
        style: Any?,
        onClick: Function0<Unit>?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        render(text, modifier, style, 0L, 0L, onClick, composer, changed, defaults and 0x7 or 0x18)
    }

    /** The compiled form with colours: the label, modifier, style, container and content colour (packed), the click. */
    @JvmStatic
    fun render(
        text: String?,
        modifier: Modifier?,
        style: Any?,
        containerColor: Long,
        contentColor: Long,
        onClick: Function0<Unit>?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            Content(
                text = text.orEmpty(),
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                style = if (given(2)) styleOf(style) else ButtonStyle.Primary,
                containerColor = if (given(3)) Color(containerColor.toULong()) else Color.Unspecified,
                contentColor = if (given(4)) Color(contentColor.toULong()) else Color.Unspecified,
                onClick = { onClick?.invoke() },
            )
        }
        (body as Any as (Composer, Int) -> Unit)(composer!!, 0)
    }

    /** A [ButtonStyle], or the tabs' common.ButtonState (Active, Inactive) that some screens give instead. */
    @JvmStatic
    fun styleOf(style: Any?): ButtonStyle = when (style) {
        is ButtonStyle -> style
        common.ButtonState.Inactive -> ButtonStyle.Inactive
        else -> ButtonStyle.Primary
    }
}
