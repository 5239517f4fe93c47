package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Android binder interface whose create takes an IObjectWrapper and a setInlineLabel and may throw
 * RemoteException across the process boundary.
 */
public interface InstallStatusService extends IInterface {
    setEndIconActivated create(IObjectWrapper iObjectWrapper, setInlineLabel setinlinelabel) throws RemoteException;
}
