/*
 * Client-side proxy for a remote binder interface: a caller gets a request parcel headed by the
 * descriptor token, writes its arguments, then transactAndCheck sends it and surfaces any remote
 * exception.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class IdentityCredentialBinder implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    /**
     * The caller's parcel is consumed here, so it must not be reused after this call, and no reply
     * data is returned.
     */
    public void transactAndCheck(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, reply, 0);
            reply.readException();
        } finally {
            // Both the request and the reply parcel are released here.
            parcel.recycle();
            reply.recycle();
        }
    }

    public Parcel obtainRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    // The passed descriptor is used as the interface token.
    public IdentityCredentialBinder(IBinder binder, String descriptorName) {
        this.remote = binder;
        this.descriptor = descriptorName;
    }
}
