/*
 * Shared single instance that asks the platform accessibility manager for a recommended timeout.
 */
package o;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityTimeouts
{
    public static final AccessibilityTimeouts INSTANCE;
    
    private AccessibilityTimeouts() {
    }
    
    /**
     * Passes the timeout in milliseconds and the content flags through unchanged and returns the
     * manager's answer as is.
     */
    public final int getRecommendedTimeout(final AccessibilityManager accessibilityManager, final int recommendedTimeoutMillis, final int n) {
        return accessibilityManager.getRecommendedTimeoutMillis(recommendedTimeoutMillis, n);
    }
    
    static {
        INSTANCE = new AccessibilityTimeouts();
    }
}
