/*
 * Cancellation callback that redeclares OnCanceledListener.onCanceled for this package.
 */
package o;

import com.google.android.gms.tasks.OnCanceledListener;

public interface EventNamesMotion extends OnCanceledListener {
    void onCanceled();
}
