package common

import android.view.View

/**
 * A change to the look of a [View] that is applied at the given [phase] of binding the view's data: [apply] makes
 * it on [targetView].
 */
abstract class ViewDecoration(private val view: View, val phase: BindPhase) {

    /** The decorated view. */
    fun targetView(): View = view

    /** Applies the decoration to the view, for the bound [target]. */
    abstract fun apply(target: BindTarget)

    /** When a decoration is applied: after the view's data was bound. */
    enum class BindPhase {
        POST_BIND,
    }
}
