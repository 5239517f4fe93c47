package app

import androidx.compose.ui.text.style.TextOverflow

/**
 * Compose's TextOverflow presets under the name the compiled screens use. The screens pass an overflow as the packed
 * int of the value class, which is also its hash code.
 */
object TextOverflows {
    @JvmField
    val defaults: Modes = Modes

    object Modes {
        fun ellipsis(): Int = TextOverflow.Ellipsis.hashCode()

        fun clip(): Int = TextOverflow.Clip.hashCode()
    }
}
