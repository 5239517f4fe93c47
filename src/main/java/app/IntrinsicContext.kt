package app

import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.unit.Dp

/** The scope of an intrinsic-size query ([IntrinsicMeasureScope]) as the layout policies of this package receive it. */
class IntrinsicContext(private val scope: IntrinsicMeasureScope) : IntrinsicMeasureScope by scope {

    /** [dp] density-independent pixels in whole pixels of this query ([Dp.roundToPx]). */
    fun toPx(dp: Float): Int = Dp(dp).roundToPx()
}
