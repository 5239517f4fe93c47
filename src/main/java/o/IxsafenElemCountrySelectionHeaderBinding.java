package o;

import android.os.Parcel;
import android.os.RemoteException;

import common.ParcelHelper;

public abstract class IxsafenElemCountrySelectionHeaderBinding extends BaseBinderStub implements IxsafenElemCountrySelectionBinding {
    public IxsafenElemCountrySelectionHeaderBinding() {
        super("com.google.android.gms.maps.internal.IOnPoiClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        IxsafenLoadingViewBinding poi = (IxsafenLoadingViewBinding) ParcelHelper.readNullableParcelable(data, IxsafenLoadingViewBinding.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        onPoiClicked(poi);
        reply.writeNoException();
        return true;
    }
}
