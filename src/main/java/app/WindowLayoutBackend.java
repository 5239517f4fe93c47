/*
 * Backend that computes window layout for an Activity and reports WindowLayoutInfo to a listener;
 * unregistering is keyed by Activity, not listener.
 */
package app;

import android.app.Activity;

public interface WindowLayoutBackend {

    interface LayoutListener {
        void onWindowLayoutChanged(Activity activity, androidx.window.layout.WindowLayoutInfo windowLayoutInfo);
    }

    void computeLayout(Activity activity);

    void registerListener(LayoutListener listener);

    void unregisterListener(Activity activity);
}
