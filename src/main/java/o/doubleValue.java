/*
 * Client-side proxy for the remote IPolygonDelegate binder interface that sends equality and
 * hash-code requests as binder transactions. Each call builds a request parcel carrying the
 * interface header and transacts it under a fixed code. It then reads the reply and recycles the
 * reply parcel.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import common.ParcelHelper;

public final class doubleValue extends isRecordingFinishedState implements PolygonDelegate {
    doubleValue(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IPolygonDelegate");
    }

    @Override
    public final boolean remoteEquals(PolygonDelegate polygonDelegate) throws RemoteException {
        Parcel newRequestParcel = obtainHeaderParcel();
        ParcelHelper.writeStrongInterface(newRequestParcel, polygonDelegate);
        // Code 19 is the equality request, and its reply carries a single boolean.
        Parcel transactWithReply = transactForResult(19, newRequestParcel);
        boolean equal = ParcelHelper.readBoolean(transactWithReply);
        transactWithReply.recycle();
        return equal;
    }

    @Override
    public final int remoteHashCode() throws RemoteException {
        // Code 20 asks for the hash; its reply is one int.
        Parcel transactWithReply = transactForResult(20, obtainHeaderParcel());
        int readInt = transactWithReply.readInt();
        transactWithReply.recycle();
        return readInt;
    }
}
