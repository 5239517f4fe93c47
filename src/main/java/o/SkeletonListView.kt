package o

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

class SkeletonListView : BaseSkeletonView<SkeletonModel> {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, i: Int) : super(context, attrs, i)

    override fun count(): Int {
        return R.layout.view_provider_list_skeleton
    }
}
