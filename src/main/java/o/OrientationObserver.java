/*
 * Keeps a map from listeners to registrations, each pairing a listener with an executor, and turns
 * the platform OrientationEventListener on while listeners are registered. Every read or change of
 * the map and the listener runs under lock. register refuses listeners when the device cannot
 * detect orientation. unregister clears the removed registration's flag and switches sensing off
 * once the map is empty.
 */
package o;

import android.view.OrientationEventListener;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OrientationObserver
{
    Map<Listener, Registration> listeners;
    boolean enabled;
    Object lock;
    OrientationEventListener orientationListener;
    
    public boolean register(final Executor executor, final Listener listener) {
        synchronized (this.lock) {
            // When orientation cannot be detected, register stores nothing and returns false.
            if (!this.orientationListener.canDetectOrientation()) {
                final boolean enabled = this.enabled;
                return false;
            }
            // Registering the same listener again replaces its entry with one that uses the new
            // executor.
            this.listeners.put(listener, new Registration(listener, executor));
            this.orientationListener.enable();
        }
        return true;
    }
    
    public void unregister(final Listener listener) {
        synchronized (this.lock) {
            final Registration registration = this.listeners.get(listener);
            if (registration != null) {
                registration.disable();
                this.listeners.remove(listener);
            }
            // This check also runs when the listener was not found, so unregistering an unknown
            // listener from an empty map still disables sensing.
            if (this.listeners.isEmpty()) {
                this.orientationListener.disable();
            }
        }
    }
    
    static final class Registration
    {
        private final Listener listener;
        private final Executor executor;
        /**
         * Starts true. Being atomic, the flag can be read on other threads without taking the
         * lock.
         */
        private final AtomicBoolean enabled;
        
        Registration(final Listener listener, final Executor executor) {
            this.listener = listener;
            this.executor = executor;
            this.enabled = new AtomicBoolean(true);
        }
        
        void disable() {
            this.enabled.set(false);
        }
    }
    
    public interface Listener
    {
    }
}
