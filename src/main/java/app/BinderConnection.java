/*
 * Contract for handling a bound service's IBinder or an error, exposing a Track and attaching a
 * listener.
 */
package app;

import android.os.IBinder;
import android.os.RemoteException;

public interface BinderConnection {
   Track getTrack();

   void onError(Throwable out);

   void onServiceConnected(IBinder service) throws RemoteException;

   BinderConnection withListener(BinderListener listener);
}
