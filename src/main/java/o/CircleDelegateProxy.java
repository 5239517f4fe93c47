package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CircleDelegateProxy extends BaseBinderProxy implements IRemoteService {
    CircleDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.ICircleDelegate");
    }

    @Override
    public final boolean isSameAs(IRemoteService other) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeInterface(newRequestParcel, other);
        Parcel transactWithReply = transactWithReply(17, newRequestParcel);
        boolean result = MapParcelUtils.readBoolean(transactWithReply);
        transactWithReply.recycle();
        return result;
    }

    @Override
    public final int remoteHashCode() throws RemoteException {
        Parcel transactWithReply = transactWithReply(18, newRequestParcel());
        int readInt = transactWithReply.readInt();
        transactWithReply.recycle();
        return readInt;
    }
}
