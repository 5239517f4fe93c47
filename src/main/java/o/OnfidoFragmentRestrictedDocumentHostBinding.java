package o;

import common.ParcelHelper;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving stub for IOnCameraMoveStartedListener. Code 1 reads one int and passes it on; other
 * codes return false.
 */
public abstract class OnfidoFragmentRestrictedDocumentHostBinding extends BaseBinderStub implements OnfidoFragmentSelfieCaptureBinding {
    public OnfidoFragmentRestrictedDocumentHostBinding() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        // i is reused here. After the code check it holds the int argument passed to read(int).
        i = parcel.readInt();
        ParcelHelper.enforceNoDataAvail(parcel);
        read(i);
        parcel2.writeNoException();
        return true;
    }
}
