/*
 * A placeholder view whose only logic is handing R.layout.view_more_info_skeleton to
 * BaseBindingView through count(). Its constructors just forward the standard view arguments.
 */
package o

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

class MoreInfoSkeletonView : BaseBindingView<ViewMoreInfoSkeletonBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun count(): Int =
        R.layout.view_more_info_skeleton
}
