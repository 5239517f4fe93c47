package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The map argument is null when the incoming binder was null.
 */
public interface OnfidoCircularImageviewBinding extends IInterface {
    void onReady(PoAFlowResultSuccess googleMap) throws RemoteException;
}
