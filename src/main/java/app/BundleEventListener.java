/*
 * Contract for receiving a named event with its origin, bundle and timestamp.
 */
package app;

import android.os.Bundle;

public interface BundleEventListener {
    void onBundleEvent(String name, String origin, Bundle bundle, long timestamp);
}
