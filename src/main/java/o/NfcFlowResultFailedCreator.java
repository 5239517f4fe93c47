/*
 * Binder interface with one method that wraps a CameraPosition into an IObjectWrapper, declared to
 * throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;

public interface NfcFlowResultFailedCreator extends IInterface {
    IObjectWrapper wrap(CameraPosition cameraPosition) throws RemoteException;
}
