/*
 * Wraps a View and a replaceable getExpirationDateAsString state for the deleteOldLocalCar
 * interface. It reports whether the view's window is visible and exposes the view and the state.
 * It keeps at most one attach-state listener on the view, wrapping each given enginePowerFocus in
 * a colorFocus.
 */
package o

import android.view.View

public abstract class civFocus(
    private val view: View,
    private var state: getExpirationDateAsString
) : deleteOldLocalCar {
    private var attachListener: colorFocus? = null

    /**
     * A window visibility of 0 is View.VISIBLE.
     */
    override fun isWindowVisible(): Boolean = view.windowVisibility == 0

    override fun write(): getExpirationDateAsString = state

    override fun targetView(): View = view

    /**
     * Unregisters any earlier wrapper before registering the new one, so repeated calls never
     * leave two wrappers attached.
     */
    override fun read(listener: enginePowerFocus) {
        val old = attachListener
        if (old != null) {
            viewRef().removeOnAttachStateChangeListener(old)
        }
        val newListener = colorFocus(listener)
        attachListener = newListener
        viewRef().addOnAttachStateChangeListener(newListener)
    }

    /**
     * Removes the stored wrapper whatever listener is passed. The field keeps its value, so a
     * later read call removes it again harmlessly.
     */
    override fun removeFocusListener(listener: enginePowerFocus) {
        viewRef().removeOnAttachStateChangeListener(attachListener)
    }

    override fun updateState(state: getExpirationDateAsString) {
        this.state = state
    }

    fun viewRef(): View = view

    fun stateRef(): getExpirationDateAsString = state
}
