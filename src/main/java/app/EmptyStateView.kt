/*
 * A BaseStateView for EmptyStateModel whose only own logic is returning the empty-state layout
 * from layoutId; all three constructors forward to the base class.
 */
package app

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

class EmptyStateView : BaseStateView<EmptyStateModel> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    override fun layoutId(): Int {
        return R.layout.view_empty_state
    }
}
