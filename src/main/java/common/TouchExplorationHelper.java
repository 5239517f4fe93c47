/*
 * Adapts a TouchExplorationCallback to AccessibilityManager's touch-exploration listener by
 * wrapping it, and returns the manager's boolean result for adding or removing it.
 */
package common;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationHelper {

    public interface TouchExplorationCallback {
        void onStateChanged(boolean enabled);
    }

    /**
     * Equality and hash code delegate to the wrapped callback, so two wrappers around the same
     * callback are interchangeable; this lets removeTouchExplorationListener, which builds a fresh
     * wrapper, match the one registered earlier.
     */
    static final class ListenerWrapper implements AccessibilityManager.TouchExplorationStateChangeListener {
        final TouchExplorationCallback callback;

        ListenerWrapper(TouchExplorationCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onTouchExplorationStateChanged(boolean enabled) {
            this.callback.onStateChanged(enabled);
        }

        @Override
        public int hashCode() {
            return this.callback.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            boolean equal = true;
            if (this == other) {
                return true;
            }
            if (!(other instanceof ListenerWrapper)) {
                return false;
            }
            ListenerWrapper that = (ListenerWrapper) other;
            if (!this.callback.equals(that.callback)) {
                equal = false;
            }
            return equal;
        }
    }

    @Deprecated
    public static boolean addTouchExplorationListener(AccessibilityManager manager, TouchExplorationCallback listener) {
        return manager.addTouchExplorationStateChangeListener(new ListenerWrapper(listener));
    }

    @Deprecated
    public static boolean removeTouchExplorationListener(AccessibilityManager manager, TouchExplorationCallback listener) {
        // Works only with the same callback object, or one equal to it, that was passed to
        // addTouchExplorationListener.
        return manager.removeTouchExplorationStateChangeListener(new ListenerWrapper(listener));
    }
}
