package o

import androidx.compose.ui.unit.Dp

/** Compose's Dp under another name the screens use; the compiled code passes a Dp as its raw Float value. */
object DpValues {
    @JvmStatic
    fun of(value: Float): Float = Dp(value).value

    @JvmStatic
    fun dp(value: Float): Float = Dp(value).value
}
