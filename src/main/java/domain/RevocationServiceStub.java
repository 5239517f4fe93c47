/*
 * Abstract binder stub, registered under the IRevocationService descriptor, that turns incoming
 * transaction codes into calls to its RevocationService methods.
 */
package domain;

import android.os.Parcel;
import android.os.RemoteException;

import o.BaseBinderStub;

public abstract class RevocationServiceStub extends BaseBinderStub implements RevocationService {

    public RevocationServiceStub() {
        super("com.google.android.gms.auth.api.signin.internal.IRevocationService");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean dispatchRequest;
        // Code 1 calls write(), code 2 calls revoke(), and any other code returns false as
        // unhandled; neither Parcel is read or written.
        if (code == 1) {
            write();
            dispatchRequest = true;
        } else if (code != 2) {
            dispatchRequest = false;
        } else {
            revoke();
            dispatchRequest = true;
        }
        return dispatchRequest;
    }
}
