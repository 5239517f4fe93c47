/*
 * Base for binder proxies that stamp each request parcel with the stored descriptor and send it
 * synchronously over the held IBinder.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class FaceCaptureFlowResultFailed implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected FaceCaptureFlowResultFailed(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    protected final Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * Flags 0 blocks until the reply comes back, and readException rethrows any exception from the
     * remote side. Both parcels are recycled either way, so callers must not reuse the parcel
     * afterwards.
     */
    protected final void transactAndRead(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
