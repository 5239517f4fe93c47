package app

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

/**
 * The base of the app's item views: a frame that inflates the layout that [layoutRes] names when it is created, for
 * an item model of type [T].
 */
abstract class LayoutItemView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The layout that this view shows. */
    abstract val layoutRes: Int

    init {
        LayoutInflater.from(context).inflate(layoutRes, this, true)
    }
}
