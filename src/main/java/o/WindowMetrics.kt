/*
 * Reads the current window's bounds and insets from the WindowManager system service and wraps the
 * platform insets in WindowInsetsCompat.
 */
package o

import android.content.Context
import android.graphics.Rect
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat

object WindowMetrics {
    fun metrics(context: Context): WindowBoundsAndInsets {
        // The !! throws if the service is not returned; currentWindowMetrics requires API level
        // 30.
        val wm = context.getSystemService(WindowManager::class.java)!!
        val insets = WindowInsetsCompat.toWindowInsetsCompat(wm.currentWindowMetrics.windowInsets)
        // currentWindowMetrics is called twice, so the bounds and the insets come from separate
        // snapshots.
        return WindowBoundsAndInsets(
            wm.currentWindowMetrics.bounds,
            insets
        )
    }

    fun currentBounds(context: Context): Rect {
        val wm = context.getSystemService(WindowManager::class.java)!!
        return wm.currentWindowMetrics.bounds
    }

    fun insets(context: Context): WindowInsetsCompat {
        val wm = context.getSystemService(WindowManager::class.java)!!
        return WindowInsetsCompat.toWindowInsetsCompat(wm.currentWindowMetrics.windowInsets)
    }
}
