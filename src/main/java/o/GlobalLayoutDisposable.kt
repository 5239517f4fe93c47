/*
 * Undoes a global-layout registration: dispose removes the given listener from the view's
 * ViewTreeObserver as it is at call time.
 */
package o

import android.view.View
import android.view.ViewTreeObserver

class GlobalLayoutDisposable(
    private val view: View,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
) : NestedScrollViewSavedState {

    override fun dispose() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
