package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Overloads share a name and differ only by parameters, so the parameter list selects the remote
 * call. Every call can throw RemoteException when the binder fails.
 */
public interface OnfidoFragmentMotionIntroBinding extends IInterface {
    int IconCompatParcelizer() throws RemoteException;

    OnfidoActivityOnfidoBinding IconCompatParcelizer(IObjectWrapper iObjectWrapper) throws RemoteException;

    NfcFlowResultFailedCreator RemoteActionCompatParcelizer() throws RemoteException;

    PoAFlowResultFailed RemoteActionCompatParcelizer(IObjectWrapper iObjectWrapper, GoogleMapOptions googleMapOptions) throws RemoteException;

    void RemoteActionCompatParcelizer(IObjectWrapper iObjectWrapper, int i) throws RemoteException;

    void read(IObjectWrapper iObjectWrapper, int i) throws RemoteException;

    PoAFlow write(IObjectWrapper iObjectWrapper) throws RemoteException;

    CircleDelegateInterface write() throws RemoteException;
}
