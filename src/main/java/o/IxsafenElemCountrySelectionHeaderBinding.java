package o;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class IxsafenElemCountrySelectionHeaderBinding extends BinderStub implements IxsafenElemCountrySelectionBinding {
    public IxsafenElemCountrySelectionHeaderBinding() {
        super("com.google.android.gms.maps.internal.IOnPoiClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        IxsafenLoadingViewBinding poi = (IxsafenLoadingViewBinding) ParcelCodec.readParcelable(data, IxsafenLoadingViewBinding.CREATOR);
        ParcelCodec.checkNoExtraData(data);
        onPoiClicked(poi);
        reply.writeNoException();
        return true;
    }
}
