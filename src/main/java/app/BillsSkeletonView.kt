/*
 * Supplies a skeleton placeholder view for bills on top of BaseStateView, with its layout set to
 * the view_bills_skeleton resource.
 */
package app

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

public final
class BillsSkeletonView : BaseStateView<SkeletonItem> {
    public constructor(context: Context, attrs: AttributeSet?,) : super(context, attrs,)
    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int,) : super(context, attrs, defStyleAttr,)

    public override fun layoutId(): Int {
        return R.layout.view_bills_skeleton
    }
}
