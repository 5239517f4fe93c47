/*
 * Binder-side receiver of map clicks from the maps service, handed to the subclass.
 */
package o;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import common.ParcelHelper;

/**
 * Receiving stub for IOnMapClickListener. Code 1 reads the clicked position and passes it to
 * onMapClick; other codes return false.
 */
public abstract class MapClickCallback extends BaseBinderStub implements IInterface {
    public MapClickCallback() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
    }

    public abstract void onMapClick(LatLng latLng) throws RemoteException;

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Returning false reports to the binder that this stub did not handle the code.
        if (code != 1) {
            return false;
        }
        // The position comes behind a nullable marker, so latLng may be null.
        LatLng latLng = (LatLng) ParcelHelper.readNullableParcelable(data, LatLng.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        onMapClick(latLng);
        // The no-exception marker is written only after onMapClick returns; if onMapClick throws,
        // no reply marker is written here.
        reply.writeNoException();
        return true;
    }
}
