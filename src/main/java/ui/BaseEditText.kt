package ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil

/**
 * The base of the input views: inflates the layout that [getLayoutId] names into itself, keeps its binding of
 * type [VDB] and then lets the subclass set its views up in [setupView].
 */
abstract class BaseEditText<VDB : BaseViewBinding> : FrameLayout {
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
    abstract fun getLayoutId(): Int

    /** Called once the layout is inflated and [binding] is set. */
    open fun setupView() {
    }

    private fun inflateLayout() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true)
        setupView()
    }
}
