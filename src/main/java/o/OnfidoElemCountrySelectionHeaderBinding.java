/*
 * Binder stub serving onPoiClicked as transaction 1. It reads a possibly null
 * OnfidoLoadingViewBinding, checks that no data remains, makes the call and writes only a
 * no-exception header.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

import common.ParcelHelper;

public abstract class OnfidoElemCountrySelectionHeaderBinding extends BaseBinderStub implements OnfidoElemCountrySelectionBinding {
    public OnfidoElemCountrySelectionHeaderBinding() {
        super("com.google.android.gms.maps.internal.IOnPoiClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code returns false and leaves the reply untouched.
        if (code != 1) {
            return false;
        }
        OnfidoLoadingViewBinding poi = (OnfidoLoadingViewBinding) ParcelHelper.readNullableParcelable(data, OnfidoLoadingViewBinding.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        onPoiClicked(poi);
        reply.writeNoException();
        return true;
    }
}
