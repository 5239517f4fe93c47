/*
 * Client proxy for the camera-update-factory binder interface. Its one call writes a
 * CameraPosition into a request, sends transaction 7, and wraps the returned binder as an
 * IObjectWrapper.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import domain.ParcelUtils;

public final class OnfidoCountrySearchEmptyStateBinding extends BinderProxy implements NfcFlowResultFailedCreator {
    OnfidoCountrySearchEmptyStateBinding(final IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

    @Override
    public final IObjectWrapper wrap(final com.google.android.gms.maps.model.CameraPosition cameraPosition) throws RemoteException {
        final Parcel request = newRequestParcel();
        ParcelUtils.writeParcelable(request, cameraPosition);
        final Parcel transactAndReadException = transactAndRead(7, request);
        // The binder is read first because the reply parcel cannot be used once it is recycled.
        final IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return wrapper;
    }
}
