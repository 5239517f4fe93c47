package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GroundOverlayDelegateProxy extends BaseBinderProxy implements GroundOverlayDelegate {
    GroundOverlayDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
    }

    @Override
    public final boolean isSameAs(GroundOverlayDelegate other) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeInterface(newRequestParcel, other);
        Parcel transactWithReply = transactWithReply(19, newRequestParcel);
        boolean result = MapParcelUtils.readBoolean(transactWithReply);
        transactWithReply.recycle();
        return result;
    }

    @Override
    public final int remoteHashCode() throws RemoteException {
        Parcel transactWithReply = transactWithReply(20, newRequestParcel());
        int readInt = transactWithReply.readInt();
        transactWithReply.recycle();
        return readInt;
    }
}
