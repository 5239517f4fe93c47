package o

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding

/**
 * A [domain.BindingView] whose subclasses name their layout through [layoutId]; the binding is read through
 * `binding`.
 */
abstract class BindingView<VDB : ViewDataBinding> : domain.BindingView<VDB> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /** The layout that this view shows. */
    abstract val layoutId: Int

    final override fun count(): Int = layoutId
}
