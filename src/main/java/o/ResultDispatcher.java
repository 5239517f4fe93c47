/*
 * Callback that receives a target and a TaskCompletionSource for its result, and may throw
 * RemoteException.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public interface ResultDispatcher<S, R> {
    void dispatch(S target, TaskCompletionSource<R> resultSource) throws RemoteException;
}
