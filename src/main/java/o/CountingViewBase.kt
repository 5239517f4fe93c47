package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** The base of views that inflate the layout that [getViewCount] names into themselves and keep its binding of type [VDB]. */
abstract class CountingViewBase<VDB : ViewDataBinding> : FrameLayout {
    /** The binding of the inflated layout. */
    protected lateinit var binding: VDB
        private set

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
    }

    /** The layout that this view shows. */
    abstract fun getViewCount(): Int

    private fun inflateLayout() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getViewCount(), this, true)
    }
}
