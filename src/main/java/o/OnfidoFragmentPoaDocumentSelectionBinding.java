/*
 * Receives camera-move-canceled calls over Binder. The constructor passes the listener descriptor
 * to BaseBinderStub, and dispatchTransaction forwards code 1 to the subclass's no-argument
 * ActivityViewModelLazyKt.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving stub for IOnCameraMoveCanceledListener. Code 1 runs the callback; every other code
 * returns false.
 */
public abstract class OnfidoFragmentPoaDocumentSelectionBinding extends BaseBinderStub implements OnfidoFragmentPermissionsRequestBinding {
    public OnfidoFragmentPoaDocumentSelectionBinding() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        ActivityViewModelLazyKt();
        // Runs only after the callback returns, so an exception from the callback skips this reply
        // header.
        parcel2.writeNoException();
        return true;
    }
}
