package o

import androidx.compose.ui.unit.Dp

/** Compose's Dp under another name the screens use; the compiled code passes a Dp as its raw Float value. */
object Dimens {
    @JvmStatic
    fun dp(value: Float): Float = Dp(value).value

    @JvmStatic
    fun of(value: Float): Float = Dp(value).value

    @JvmStatic
    fun fromFloat(value: Float): Float = Dp(value).value

    @JvmStatic
    fun fromInt(value: Int): Float = Dp(value.toFloat()).value

    @JvmStatic
    fun dpToString(value: Float): String = Dp(value).toString()

    @JvmStatic
    fun dpHash(value: Float): Int = Dp(value).hashCode()

    @JvmStatic
    fun dpEquals(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
}
