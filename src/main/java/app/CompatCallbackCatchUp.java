/*
 * Replays lifecycle callbacks to a listener so that it catches up with the compat host's current
 * state. Each threshold in run is checked against a fresh read of that state, and the callbacks
 * fire in ascending order.
 */
package app;

final class CompatCallbackCatchUp implements Runnable {
    final String key;
    final LifecycleListener callbacks;
    final CompatLifecycleHost padding;

    CompatCallbackCatchUp(CompatLifecycleHost padding, LifecycleListener callbacks, String key) {
        this.padding = padding;
        this.callbacks = callbacks;
        this.key = key;
    }

    @Override
    public final void run() {
        // Example: state 4 yields onCreate, onStart, onResume and onStop, but not onDestroy, which
        // needs 5 or more.
        if (CompatLifecycleHost.getState(padding) > 0) {
            // Passes null when the host has no saved state.
            callbacks.onCreate(CompatLifecycleHost.getSavedState(padding) != null ? CompatLifecycleHost.getSavedState(padding).getBundle(key) : null);
        }
        if (CompatLifecycleHost.getState(padding) >= 2) {
            callbacks.onStart();
        }
        if (CompatLifecycleHost.getState(padding) >= 3) {
            callbacks.onResume();
        }
        if (CompatLifecycleHost.getState(padding) >= 4) {
            callbacks.onStop();
        }
        if (CompatLifecycleHost.getState(padding) >= 5) {
            callbacks.onDestroy();
        }
    }
}
