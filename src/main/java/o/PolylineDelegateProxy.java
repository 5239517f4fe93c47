/*
 * Sends each query as a binder transaction under the descriptor given to the base class, reads a
 * single int from the reply, then recycles the reply parcel.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.BinderInterfaceProxy;

/**
 * Client side of IPolylineDelegate: forwards the equality and hash calls through the binder.
 */
public final class PolylineDelegateProxy extends BinderInterfaceProxy implements PolylineDelegate {
    PolylineDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
    }

    @Override
    public final boolean isSameAs(PolylineDelegate other) throws RemoteException {
        Parcel request = newRequestParcel();
        // A null other is written as a null binder rather than left out, so the argument slot is
        // always filled.
        request.writeStrongBinder(other == null ? null : other.asBinder());
        Parcel reply = transactWithReply(15, request);
        // Any nonzero reply counts as true.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final int getCount() throws RemoteException {
        Parcel reply = transactWithReply(16, newRequestParcel());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }
}
