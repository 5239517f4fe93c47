/*
 * Receives successes, failures and errors, plus results either as a payload or as a status with
 * details; that last form may throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback<V> {
    void onFailure(Throwable throwable);

    void onSuccess(V value);

    void onResult(ResultPayload payload);

  void onError(Throwable error);

  public abstract void onResult(com.google.android.gms.common.api.Status status, DetailsCheckResult result)
    throws RemoteException;
}
