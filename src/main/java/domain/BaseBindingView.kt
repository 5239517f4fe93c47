package domain

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * The base of views that inflate the layout that [count] names into themselves and keep its binding of type [VDB]
 * (read through [getBinding] or [model]). [initView] runs once the layout is inflated.
 */
abstract class BaseBindingView<VDB : ViewDataBinding> : FrameLayout {
    private lateinit var viewBinding: VDB

    private val pendingActions = mutableListOf<() -> Unit>()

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
    abstract fun count(): Int

    /** The binding of the inflated layout. */
    fun getBinding(): VDB = viewBinding

    /** The binding of the inflated layout, under the name the input fields use. */
    fun model(): VDB = viewBinding

    /** Called once the layout is inflated and the binding is set. */
    open fun initView() {
    }

    /** Runs [action] now when the binding is set, otherwise as soon as it is. */
    fun runWhenReady(action: () -> Unit) {
        if (::viewBinding.isInitialized) {
            action()
        } else {
            pendingActions.add(action)
        }
    }

    private fun inflateLayout() {
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), count(), this, true)
        initView()
        val actions = pendingActions.toList()
        pendingActions.clear()
        actions.forEach { it() }
    }
}
