package app

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

/** The base of the app's state views (empty, skeleton): a frame that inflates the layout that [layoutId] names, for a state model of type [T]. */
abstract class BaseStateView<T> : FrameLayout {
    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inflateLayout()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        inflateLayout()
    }

    /** The layout that this state view shows. */
    abstract fun layoutId(): Int

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(layoutId(), this, true)
    }
}
