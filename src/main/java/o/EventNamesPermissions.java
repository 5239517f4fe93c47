/*
 * Failure callback that redeclares OnFailureListener.onFailure and receives the failing exception.
 */
package o;

import com.google.android.gms.tasks.OnFailureListener;

public interface EventNamesPermissions extends OnFailureListener {
    void onFailure(Exception exc);
}
