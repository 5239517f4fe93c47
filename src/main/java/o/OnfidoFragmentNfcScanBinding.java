package o;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving stub for IOnCameraIdleListener. Code 1 runs the no-argument callback; other codes
 * return false.
 */
public abstract class OnfidoFragmentNfcScanBinding extends BaseBinderStub implements OnfidoFragmentNfcDocumentNotSupportedBinding {
    public OnfidoFragmentNfcScanBinding() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        RemoteActionCompatParcelizer();
        // Written after the callback returns, so success is reported only when it completes.
        parcel2.writeNoException();
        return true;
    }
}
