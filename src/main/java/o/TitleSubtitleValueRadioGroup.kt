/*
 * Radio group view that finds, indexes and clears checked TitleSubtitleValueRadioButtonView
 * children, skipping children of any other type.
 */
package o

import android.content.Context
import android.util.AttributeSet

class TitleSubtitleValueRadioGroup : openOptionsMenu {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Returns the first checked matching child, scanning from index zero, or null if none is
     * checked.
     */
    fun getCheckedButton(): TitleSubtitleValueRadioButtonView? {
        for (i in 0 until childCount) {
            if (getChildAt(i) is TitleSubtitleValueRadioButtonView &&
                (getChildAt(i) as TitleSubtitleValueRadioButtonView).isChecked) {
                return getChildAt(i) as TitleSubtitleValueRadioButtonView
            }
        }
        return null
    }

    /**
     * The index counts every child, so with a header at 0 a checked first button gives 1; it
     * returns -1 if none is checked.
     */
    fun getCheckedIndex(): Int {
        for (i in 0 until childCount) {
            if (getChildAt(i) is TitleSubtitleValueRadioButtonView &&
                (getChildAt(i) as TitleSubtitleValueRadioButtonView).isChecked) {
                return i
            }
        }
        return -1
    }

    /**
     * Unchecks every matching child and leaves the others untouched.
     */
    fun clearCheckedButtons() {
        for (i in 0 until childCount) {
            if (getChildAt(i) is TitleSubtitleValueRadioButtonView) {
                (getChildAt(i) as TitleSubtitleValueRadioButtonView).setChecked(false)
            }
        }
    }
}
