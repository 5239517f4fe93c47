package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Both calls take a MarkerDelegate and return an IObjectWrapper, so only their transaction codes
 * tell them apart.
 */
public interface OnfidoFragmentMotionNoFaceDetectedBinding extends IInterface {
    IObjectWrapper IconCompatParcelizer(MarkerDelegate markerDelegate) throws RemoteException;

    IObjectWrapper read(MarkerDelegate markerDelegate) throws RemoteException;
}
