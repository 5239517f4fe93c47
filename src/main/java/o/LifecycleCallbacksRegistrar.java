/*
 * Registers an ActivityLifecycleTracker on an Application, built with a new TrackerState and one
 * TrackerListener, and keeps it so that unregister can remove that same instance.
 */
package o;

public final class LifecycleCallbacksRegistrar {
    private ActivityLifecycleTracker callbacks;

    public void register(android.app.Application application) {
        callbacks = new ActivityLifecycleTracker(new TrackerState());
        callbacks.addListener(new TrackerListener());
        application.registerActivityLifecycleCallbacks(callbacks);
    }

    public void unregister(android.app.Application application) {
        // Reading the field into a local makes unregister do nothing if register never ran or
        // unregister already cleared it.
        ActivityLifecycleTracker registered = callbacks;
        if (registered != null) {
            application.unregisterActivityLifecycleCallbacks(registered);
            callbacks = null;
        }
    }

}
