package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Certificate data over binder ("com.google.android.gms.common.internal.ICertData"): code 1 the wrapped bytes, code 2 the id. */
public interface CertData extends IInterface {
    IObjectWrapper dataWrapper() throws RemoteException;

    int dataId() throws RemoteException;
}
