package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class IxsafenCountrySearchEmptyStateBinding extends RemoteProxy implements NfcFlowResultFailedCreator {
    IxsafenCountrySearchEmptyStateBinding(final IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

    @Override
    public final IObjectWrapper createCameraUpdate(final com.google.android.gms.maps.model.CameraPosition cameraPosition) throws RemoteException {
        final Parcel request = newRequestParcel();
        ParcelCodec.writeParcelable(request, cameraPosition);
        final Parcel transactAndReadException = transactAndReadException(7, request);
        final IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return wrapper;
    }
}
