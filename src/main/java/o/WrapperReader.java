/*
 * A binder interface with a single remote call that takes an object wrapper and returns a
 * RemoteHandle, possibly throwing RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface WrapperReader extends IInterface {
    RemoteHandle read(IObjectWrapper wrapper) throws RemoteException;
}
