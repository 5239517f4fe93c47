package o

import android.view.View

/**
 * Holds a reference to a view together with a boolean flag.
 * @param T type of the referenced view
 */
class ViewWithFlag<T : View>(
    override val view: T,
    override val flag: Boolean
) : ViewFlagHolder<T> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewWithFlag<*>) return false
        return view == other.view && flag == other.flag
    }

    override fun hashCode(): Int = view.hashCode() * 31 + flag.hashCode()
}
