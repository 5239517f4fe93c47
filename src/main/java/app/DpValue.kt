package app

import androidx.compose.ui.unit.Dp

/** A length in density-independent pixels held as its Float value (the value of a Compose [Dp]). */
class DpValue private constructor() {
    companion object {
        /** Whether two dp values are the same, as [Dp] compares them (two unspecified values are the same). */
        @JvmStatic
        fun same(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

        /** The value of [Dp.Unspecified]. */
        @JvmStatic
        fun unspecified(): Float = Dp.Unspecified.value
    }
}
