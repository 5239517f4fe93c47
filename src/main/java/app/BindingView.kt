package app

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import domain.BaseBindingView

/**
 * A [BaseBindingView] whose subclasses name their layout through [layoutRes] and read its binding through
 * [viewBinding].
 */
abstract class BindingView<VDB : ViewDataBinding> : BaseBindingView<VDB> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /** The layout that this view shows. */
    abstract val layoutRes: Int

    final override fun count(): Int = layoutRes

    /** The binding of the inflated layout. */
    val viewBinding: VDB
        get() = getBinding()
}
