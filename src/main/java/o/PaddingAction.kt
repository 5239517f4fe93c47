package o

import domain.CellItem

import android.view.View

/**
 * Sets padding on the view after binding. In mode `0`, and in mode `1` when [top] is set,
 * [padding] is applied at the top and the bottom; otherwise the top padding is cleared and
 * only the bottom padding is set.
 *
 * @property mode selects how the padding is applied.
 * @property padding value to be used for the padding.
 * @property top flag that is only taken into account for mode `1`.
 */
class PaddingAction(view: View, private val mode: Int, private val padding: Int, private val top: Boolean) :
    ViewAction(view, ViewAction.Phase.POST_BIND) {

    /**
     * Left and right padding are kept and bottom always gets padding; only top varies.
     */
    override fun bind(item: CellItem) {
        when (mode) {
            0 -> rootView.setPadding(
                rootView.paddingLeft, padding, rootView.paddingRight, padding
            )
            // Without top, mode 1 matches every mode besides 0: padding 16 gives top 0, bottom 16.
            1 -> if (top) {
                rootView.setPadding(
                    rootView.paddingLeft, padding, rootView.paddingRight, padding
                )
            } else {
                rootView.setPadding(
                    rootView.paddingLeft, 0, rootView.paddingRight, padding
                )
            }
            else -> rootView.setPadding(
                rootView.paddingLeft, 0, rootView.paddingRight, padding
            )
        }
    }
}
