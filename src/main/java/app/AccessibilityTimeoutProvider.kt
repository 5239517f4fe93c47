/*
 * Converts a requested timeout into one adjusted for accessibility, using the AccessibilityManager
 * fetched once from the context. On Android Q and later the value comes from AccessibilityTimeouts
 * with content flags; earlier releases keep the request unless controls are shown while touch
 * exploration is on.
 */
package app

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager
import o.AccessibilityTimeouts

class AccessibilityTimeoutProvider(context: Context) : TimeoutProvider {
    private val accessibilityManager: AccessibilityManager =
        context.getSystemService("accessibility") as AccessibilityManager

    override fun recommendedTimeoutMillis(timeoutMillis: Long, containsControls: Boolean): Long {
        // Requests of Int.MAX_VALUE or more are returned untouched; smaller ones fit the Int
        // conversion below.
        if (timeoutMillis < 2147483647L) {
            // Content flags: icons and text, plus controls when present.
            var flags = 3
            if (containsControls) {
                flags = 7
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val recommendedTimeout = AccessibilityTimeouts.INSTANCE.getRecommendedTimeout(accessibilityManager, timeoutMillis.toInt(), flags)
                if (recommendedTimeout != Int.MAX_VALUE) {
                    return recommendedTimeout.toLong()
                }
            } else if (!containsControls || !accessibilityManager.isTouchExplorationEnabled) {
                return timeoutMillis
            }
            // Long.MAX_VALUE is returned when the helper answers Int.MAX_VALUE, or before Q when
            // controls meet touch exploration.
            return Long.MAX_VALUE
        }
        return timeoutMillis
    }

    private companion object
}
