/*
 * Forwards a view's attach and detach callbacks to a FocusController, passing true on attach and
 * false on detach.
 */
package app

import android.view.View

class FocusAttachListener(private val focus: FocusController) :
    View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        focus.onAttachChanged(view, true)
    }

    override fun onViewDetachedFromWindow(view: View) {
        focus.onAttachChanged(view, false)
    }
}
