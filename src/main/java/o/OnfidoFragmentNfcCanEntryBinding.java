package o;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Server stub for IInfoWindowAdapter. Code 1 dispatches to read and code 2 to
 * IconCompatParcelizer, matching what the caller sends.
 */
public abstract class OnfidoFragmentNfcCanEntryBinding extends BinderStub implements OnfidoFragmentMotionNoFaceDetectedBinding {
    public OnfidoFragmentNfcCanEntryBinding() {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean z;
        if (i != 1) {
            if (i != 2) {
                // Unknown codes return false, so the transaction is reported as unhandled.
                z = false;
                return z;
            }
            MarkerDelegate markerDelegate = ObjectWrapperUtil.fromBinder(parcel.readStrongBinder());
            MapParcelUtils.enforceNoDataAvail(parcel);
            IObjectWrapper IconCompatParcelizer = IconCompatParcelizer(markerDelegate);
            // The no-exception header goes before the result binder because the caller reads it
            // first.
            parcel2.writeNoException();
            MapParcelUtils.writeBinder(parcel2, IconCompatParcelizer);
        } else {
            MarkerDelegate markerDelegate = ObjectWrapperUtil.fromBinder(parcel.readStrongBinder());
            MapParcelUtils.enforceNoDataAvail(parcel);
            IObjectWrapper read = read(markerDelegate);
            parcel2.writeNoException();
            MapParcelUtils.writeBinder(parcel2, read);
        }
        z = true;
        return z;
    }
}
