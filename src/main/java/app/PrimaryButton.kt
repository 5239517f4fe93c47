/*
 * Lets screens draw the main button through ActionButtons.Content as a composable with a style or
 * with a common.ButtonState, which ActionButtons.styleOf turns into a style, or through a static
 * show that forwards raw arguments.
 */
package app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import o.ActionButtons
import o.ButtonStyle

/** The screens' main button ([ActionButtons]): `PrimaryButton(text, modifier, style) { ... }`, or `show(...)` compiled. */
object PrimaryButton {
    /**
     * Style defaults to ButtonStyle.Primary and modifier to the empty Modifier.
     */
    @Composable
    operator fun invoke(text: String, modifier: Modifier = Modifier, style: ButtonStyle = ButtonStyle.Primary, onClick: () -> Unit) =
        ActionButtons.Content(text, modifier, style, onClick = onClick)

    @Composable
    operator fun invoke(text: String, modifier: Modifier, state: common.ButtonState, onClick: () -> Unit) =
        ActionButtons.Content(text, modifier, ActionButtons.styleOf(state), onClick = onClick)

    /**
     * Every argument, the nullable ones included, goes unchanged to ActionButtons.render, so the
     * caller supplies the composer and both flag integers.
     */
    @JvmStatic
    fun show(
        text: String?,
        modifier: Modifier?,
        style: Any?,
        onClick: Function0<Unit>?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) = ActionButtons.render(text, modifier, style, onClick, composer, changed, defaults)
}
