package o;

import common.ParcelHelper;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving stub for IOnCircleClickListener. Code 1 reads one binder, converts it with
 * RemoteServiceStub.asInterface and hands it on; other codes return false.
 */
public abstract class OnfidoFragmentUserConsentScreenBinding extends BaseBinderStub implements OnfidoFragmentRestrictedDocumentSelectionBinding {
    public OnfidoFragmentUserConsentScreenBinding() {
        super("com.google.android.gms.maps.internal.IOnCircleClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        IRemoteService asInterface = RemoteServiceStub.asInterface(parcel.readStrongBinder());
        // Checked after the binder is read and before the handler runs.
        ParcelHelper.enforceNoDataAvail(parcel);
        RemoteActionCompatParcelizer(asInterface);
        parcel2.writeNoException();
        return true;
    }
}
