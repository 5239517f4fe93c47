@file:JvmName("ConsentUIStateModel")

package o

import core.AppDialog
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import ro.fenbeto.pay.R

/**
 * Returns the dimension of the theme attribute [attrRes], defaulting to `md_dialog_default_corner_radius`.
 *
 * @param attrRes attribute resource identifier of the dimension; it must not be null.
 */
internal fun AppDialog.cornerRadius(
    attrRes: Int?
): Float {
    val default = windowContext.resources.getDimension(R.dimen.md_dialog_default_corner_radius)
    return obtainDimension(null, attrRes, default)
}

/**
 * Attempts to find a dimension from a theme attribute,
 * defaulting to a provided default.
 *
 */
internal fun AppDialog.obtainDimension(
    @Suppress("UNUSED_PARAMETER") styleAttr: Int?,
    @AttrRes dimensionAttr: Int?,
    @Dimension(unit = Dimension.PX) default: Float
): Float {
    ArgumentChecks.requireOneSet("dimen", dimensionAttr, null)
    return windowContext.theme.obtainStyledAttributes(intArrayOf(requireNotNull(dimensionAttr)))
        .let { typedArray ->
            try {
                typedArray.getDimension(0, default)
            } finally {
                typedArray.recycle()
            }
        }
}

/**
 * Converts an integer to pixels from density-pixels.
 *
 */
@Dimension(unit = Dimension.PX)
internal fun View.dpToPx(@Dimension(unit = Dimension.DP) dp: Int) =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)
