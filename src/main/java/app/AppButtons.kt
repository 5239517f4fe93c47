package app

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import o.ActionButtons
import o.ButtonStyle

/** The screens' action button (o.ActionButtons) in its compiled form, under the name the screens of this package use. */
object AppButtons {
    @JvmStatic
    fun button(
        text: String?,
        modifier: Modifier?,
        style: Any?,
        onClick: Function0<Unit>?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) = ActionButtons.render(text, modifier, style, onClick, composer, changed, defaults)

    @JvmStatic
    fun button(
        text: String?,
        modifier: Modifier?,
        style: Any?,
        containerColor: Long,
        contentColor: Long,
        onClick: Function0<Unit>?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) = ActionButtons.render(text, modifier, style, containerColor, contentColor, onClick, composer, changed, defaults)
}
