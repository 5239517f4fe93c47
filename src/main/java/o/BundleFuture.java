/*
 * Turns a bundle delivered by callback into a value that a caller can block for. onBundle stores
 * the bundle and wakes a waiter while holding the lock of the shared reference. awaitBundle waits
 * up to a timeout and returns whatever was stored, and getStringValue adds a typed lookup through
 * getBundleValue.
 */
package o;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleFuture extends BundleReceiver {
    private final AtomicReference newState = new AtomicReference();
    /**
     * Set under the same lock as the bundle, so a bundle that arrives before awaitBundle is called
     * is returned at once, with no wait.
     */
    private boolean received;

    @Override
    public final void onBundle(Bundle bundle) {
        synchronized (this.newState) {
            try {
                this.newState.set(bundle);
                this.received = true;
            } finally {
                this.newState.notify();
            }
        }
    }

    public final Bundle awaitBundle(long j) {
        synchronized (this.newState) {
            if (!this.received) {
                try {
                    // Per Object.wait, a timeout of 0 waits until notified; after a timeout the
                    // stored bundle, possibly null, is returned.
                    this.newState.wait(j);
                } catch (InterruptedException unused) {
                    return null;
                }
            }
            return (Bundle) this.newState.get();
        }
    }

    public final String getStringValue(long j) {
        return (String) getBundleValue(awaitBundle(j), String.class);
    }

    public static final Object getBundleValue(Bundle bundle, Class cls) {
        Object obj = bundle == null ? null : bundle.get("");
        if (obj == null) {
            return null;
        }
        try {
            return cls.cast(obj);
        } catch (ClassCastException e) {
            String canonicalName = cls.getCanonicalName();
            String receivedName = obj.getClass().getCanonicalName();
            Log.w("", String.format("Unexpected object type. Expected, Received: %s, %s", canonicalName, receivedName), e);
            // A null bundle or a missing value gives null, but a value of the wrong type is logged
            // and rethrown.
            throw e;
        }
    }
}
