package domain

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding

/**
 * A [BaseBindingView] whose subclasses read the binding of the layout that [count] names through the [binding]
 * property (and [getBinding]).
 */
abstract class BindingView<VDB : ViewDataBinding> : BaseBindingView<VDB> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** The binding of the inflated layout. */
    val binding: VDB
        @JvmName("binding") get() = getBinding()
}
