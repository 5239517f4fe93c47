/*
 * Gives BaseStateView the view_provider_list_skeleton layout for SkeletonItem, and both
 * constructors only forward to the base view.
 */
package o

import android.content.Context
import android.util.AttributeSet
import app.BaseStateView
import app.SkeletonItem
import ro.fenbeto.pay.R

class SkeletonListView : BaseStateView<SkeletonItem> {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, i: Int) : super(context, attrs, i)

    override fun layoutId(): Int {
        return R.layout.view_provider_list_skeleton
    }
}
