/*
 * Client-side Binder proxy for a remote circle delegate. Each method builds a request parcel with
 * newRequestParcel, sends it with a fixed transaction code, reads a single value from the reply
 * and recycles the reply.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import common.ParcelHelper;

public final class CircleDelegateProxy extends BinderProxy implements IRemoteService {
    CircleDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.ICircleDelegate");
    }

    @Override
    public final boolean isSameAs(IRemoteService other) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeStrongInterface(newRequestParcel, other);
        // Code 17 must match the code the remote side assigns to the equality check. The other
        // delegate is written as a strong binder so the service can compare identities.
        Parcel transactWithReply = transactAndRead(17, newRequestParcel);
        boolean result = ParcelHelper.readBoolean(transactWithReply);
        // The reply is recycled only after its value has been read, so the parcel is never read
        // after it goes back to the pool.
        transactWithReply.recycle();
        return result;
    }

    @Override
    public final int getVersion() throws RemoteException {
        // Code 18 sends no arguments and replies with a single int.
        Parcel transactWithReply = transactAndRead(18, newRequestParcel());
        int readInt = transactWithReply.readInt();
        transactWithReply.recycle();
        return readInt;
    }
}
