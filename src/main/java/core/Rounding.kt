package core

import kotlin.math.roundToInt

internal object Rounding {
    /** Rounds to the nearest Int, ties up; NaN throws. */
    fun round(value: Float): Int = value.roundToInt()
}
