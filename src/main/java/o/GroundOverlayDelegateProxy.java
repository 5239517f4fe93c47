/*
 * Binder proxy for a remote ground overlay delegate, using the same request and reply pattern as
 * CircleDelegateProxy. Each method builds a request, transacts with a fixed code, reads one value
 * and recycles the reply.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import common.ParcelHelper;

public final class GroundOverlayDelegateProxy extends BinderProxy implements GroundOverlayDelegate {
    GroundOverlayDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
    }

    @Override
    public final boolean isSameAs(GroundOverlayDelegate other) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeStrongInterface(newRequestParcel, other);
        // Code 19 selects the remote equality check; the other overlay is written as a strong
        // binder reference.
        Parcel transactWithReply = transactAndRead(19, newRequestParcel);
        boolean result = ParcelHelper.readBoolean(transactWithReply);
        // The reply is recycled only after the boolean has been read from it.
        transactWithReply.recycle();
        return result;
    }

    @Override
    public final int remoteHashCode() throws RemoteException {
        // Code 20 returns the remote object's hash code. Together with isSameAs, it lets callers
        // compare overlays across the process boundary.
        Parcel transactWithReply = transactAndRead(20, newRequestParcel());
        int readInt = transactWithReply.readInt();
        transactWithReply.recycle();
        return readInt;
    }
}
