/*
 * Binder interface callback that delivers a Status with a PendingIntent and may throw
 * RemoteException.
 */
package app;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.common.api.Status;

public interface PendingIntentCallback extends IInterface {
  void onResult(Status status, PendingIntent pendingIntent) throws RemoteException;
}
