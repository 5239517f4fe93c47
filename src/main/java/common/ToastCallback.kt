package common

import android.view.View

/**
 * Told when a toast's view goes away. natural is true when the toast ran out its own time and
 * false when it was cancelled or replaced.
 */
interface ToastCallback {
    fun onDismissed(view: View, natural: Boolean)
}
