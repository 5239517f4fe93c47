/*
 * Lays children out in a GridLayout whose column count follows the widest child. After the normal
 * measure pass, it divides the width left inside the padding by the widest measured child's width.
 * If that gives a new column count, every child's row and column spec is cleared first, then the
 * new count is set.
 */
package widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridLayout

class AutoColumnGridLayout : GridLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    // Fits as many columns as the widest child allows.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = View.MeasureSpec.getSize(widthMeasureSpec)
        val maxWidth = IntRangeUtils.range(0, childCount)
            .map { getChildAt(it) }
            .map { it.measuredWidth }
            .maxOrNull() ?: 0
        // An empty layout, children that measured zero wide, or a zero-sized width spec all leave
        // the column count unchanged.
        if (maxWidth > 0 && size > 0) {
            // Integer division drops the remainder, e.g. width 1000 with 20 padding on each side
            // and a widest child of 300 gives 960 / 300 = 3 columns.
            val columns = IntRangeUtils.max(1, (size - paddingRight - paddingLeft) / maxWidth)
            if (columnCount != columns) {
                resetSpecs(columns)
            }
        }
    }

    private fun resetSpecs(columns: Int) {
        val childCount = childCount
        for (index in 0 until childCount) {
            val layoutParams = getChildAt(index).layoutParams as GridLayout.LayoutParams
            // Int.MIN_VALUE is GridLayout.UNDEFINED, so each child loses its fixed cell and is
            // placed automatically under the new column count.
            layoutParams.columnSpec = GridLayout.spec(Int.MIN_VALUE)
            layoutParams.rowSpec = GridLayout.spec(Int.MIN_VALUE)
            // Assigning the params back through the setter requests a new layout with the cleared
            // specs.
            getChildAt(index).layoutParams = layoutParams
        }
        columnCount = columns
    }
}
