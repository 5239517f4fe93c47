/*
 * Shows a given view as a toast placed by the options' gravity and offsets; the toast is built
 * once at construction, and show and cancel act on it.
 */
package app

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Toast

@Suppress("DEPRECATION")
class ViewToast(
    view: View,
    options: ToastOptions
) : BaseToast(view, options) {

    private val toast: Toast

    init {
        toast = Toast(
            AppContextHolder.context() as Context
        )
        toast.view = view
        toast.setGravity(
            options.position().gravity(),
            options.position().xOffset(),
            options.position().yOffset()
        )
        // Below API 28 the toast is passed through LegacyToastPatch before use.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            LegacyToastPatch.patch(toast)
        }
    }

    override fun show() {
        toast.show()
    }

    override fun cancel() {
        toast.cancel()
    }
}
