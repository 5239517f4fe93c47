/*
 * Returns the screen width in pixels. On Android R and later it uses the bounds of the current
 * window metrics, and on older versions it uses the default display's DisplayMetrics through the
 * window service.
 */
package o

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

class ScreenUtils {
    companion object {
        @JvmStatic
        fun getScreenWidth(context: Context): Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.getSystemService(WindowManager::class.java)!!.currentWindowMetrics.bounds.width()
            } else {
                val metrics = DisplayMetrics()
                // The !! throws if the context returns no window service.
                context.getSystemService(Context.WINDOW_SERVICE)!!.let {
                    (it as WindowManager).defaultDisplay.getMetrics(metrics)
                    metrics.widthPixels
                }
            }
    }
}
