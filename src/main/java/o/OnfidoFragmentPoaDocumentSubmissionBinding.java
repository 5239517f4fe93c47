/*
 * Receives camera-move calls over Binder. The constructor passes the listener descriptor to
 * BaseBinderStub, and dispatchTransaction forwards code 1 to the subclass's no-argument
 * IconCompatParcelizer.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving stub for IOnCameraMoveListener. Code 1 runs the callback; every other code returns
 * false.
 */
public abstract class OnfidoFragmentPoaDocumentSubmissionBinding extends BaseBinderStub implements OnfidoFragmentPoaDocumentDetailsBinding {
    public OnfidoFragmentPoaDocumentSubmissionBinding() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        // Nothing is read from the request parcel, because the callback takes no arguments.
        IconCompatParcelizer();
        parcel2.writeNoException();
        return true;
    }
}
