/*
 * Generic success callback that redeclares OnSuccessListener.onSuccess for this package.
 */
package o;

import com.google.android.gms.tasks.OnSuccessListener;

public interface EventNamesFlow<TResult> extends OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
