/*
 * Replays lifecycle callbacks to a listener so that it catches up with its host's current state.
 * Each check in run reads the host state afresh, so the listener gets the steps from creation up
 * to that state, in order.
 */
package app;

final class CallbackCatchUp implements Runnable {
    final String key;
    final LifecycleListener callbacks;
    final LifecycleHost creator;

    CallbackCatchUp(LifecycleHost creator, LifecycleListener callbacks, String key) {
        this.creator = creator;
        this.callbacks = callbacks;
        this.key = key;
    }

    @Override
    public final void run() {
        // Example: a host state of 3 yields onCreate with the saved bundle under key, then onStart
        // and onResume, while state 0 yields no call.
        if (LifecycleHost.getState(creator) > 0) {
            // Passes null when the host has no saved state.
            callbacks.onCreate(LifecycleHost.getSavedState(creator) != null ? LifecycleHost.getSavedState(creator).getBundle(key) : null);
        }
        if (LifecycleHost.getState(creator) >= 2) {
            callbacks.onStart();
        }
        if (LifecycleHost.getState(creator) >= 3) {
            callbacks.onResume();
        }
        if (LifecycleHost.getState(creator) >= 4) {
            callbacks.onStop();
        }
        if (LifecycleHost.getState(creator) >= 5) {
            callbacks.onDestroy();
        }
    }
}
