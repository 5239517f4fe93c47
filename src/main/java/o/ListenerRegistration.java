/*
 * Adapts one listener to the LifecycleMonitor interface: start registers it with the context's
 * ListenerRegistry, stop unregisters it, and release does nothing.
 */
package o;

import android.content.Context;

final class ListenerRegistration implements LifecycleMonitor {
    private final Context context;
    final LifecycleMonitor.Listener listener;

    @Override
    public void release() {
    }

    @Override
    public void start() {
        addListener();
    }

    @Override
    public void stop() {
        removeListener();
    }

    ListenerRegistration(Context context, LifecycleMonitor.Listener listener) {
        // Keeps only the application context, so registration and unregistration both use the same
        // context, whatever kind of context was passed in.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    private void removeListener() {
        ListenerRegistry.getInstance(this.context).unregister(this.listener);
    }

    private void addListener() {
        ListenerRegistry.getInstance(this.context).register(this.listener);
    }
}
