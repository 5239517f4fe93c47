/*
 * Reports whether the soft keyboard is open by watching a view's layout passes. Invoking the
 * installer registers a global-layout listener on the view. On each layout pass, that listener
 * measures the visible window frame and passes Opened or Closed to e.update. The returned
 * GlobalLayoutDisposable removes that listener again. The scroll-change listener argument is never
 * used.
 */
package o

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

internal class LayoutListenerInstaller(
    private val view: View,
    private val e: CreatePublicKeyCredentialException<BiometricTokenEncryptionResponse.KeyboardState>
) : (NestedScrollViewOnScrollChangeListener) -> NestedScrollViewSavedState {

    companion object {

        // The keyboard counts as open when it covers more than 15% of the root view's height.
        private fun notifyKeyboardVisibility(
            view: View,
            e: CreatePublicKeyCredentialException<BiometricTokenEncryptionResponse.KeyboardState>
        ) {
            val r = Rect()
            view.getWindowVisibleDisplayFrame(r)
            val screenHeight = view.rootView.height
            // This is the height hidden below the visible frame. For example, a root of 2000 with
            // a bottom of 1400 gives 600, which is above the threshold of 300, so the state is
            // Opened.
            val keyboardHeight = screenHeight - r.bottom
            val displayMetrics = screenHeight * 0.15

            val isOpen = keyboardHeight > displayMetrics

            val newState = if (isOpen) {
                BiometricTokenEncryptionResponse.KeyboardState.Opened
            } else {
                BiometricTokenEncryptionResponse.KeyboardState.Closed
            }
            e.update(newState)
        }
    }

    override fun invoke(listener: NestedScrollViewOnScrollChangeListener) =
        with(view) {
            val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                notifyKeyboardVisibility(this@with, e)
            }

            viewTreeObserver.addOnGlobalLayoutListener(layoutListener)


            GlobalLayoutDisposable(this, layoutListener)
        }
}
