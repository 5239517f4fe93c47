package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class doubleValue extends intValue implements PolygonDelegate {
    doubleValue(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IPolygonDelegate");
    }

    @Override
    public final boolean remoteEquals(PolygonDelegate polygonDelegate) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, polygonDelegate);
        Parcel transactWithReply = transactWithReply(19, newRequestParcel);
        boolean equal = MapParcelUtils.readBoolean(transactWithReply);
        transactWithReply.recycle();
        return equal;
    }

    @Override
    public final int remoteHashCode() throws RemoteException {
        Parcel transactWithReply = transactWithReply(20, newRequestParcel());
        int readInt = transactWithReply.readInt();
        transactWithReply.recycle();
        return readInt;
    }
}
