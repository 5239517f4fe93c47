/*
 * Callbacks that receive a view of type T on attach and on detach.
 */
package o;

import android.view.View;

public interface CaptureTracker<T extends View> {
    void onViewAttached(T v);

    void onViewDetached(T v);
}
