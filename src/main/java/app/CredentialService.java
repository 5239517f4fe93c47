/*
 * Binder interface to a restore-credential service with clear, create and get operations. Each
 * operation takes a request and a callback. Stub.asInterface returns the local implementation when
 * the binder lives in this process, and otherwise wraps it in a Proxy. Each Proxy method writes
 * the nullable request and then the callback's binder, and sends transaction code 2 for get, 3 for
 * create and 4 for clear. No reply is read, so results reach the caller only through the
 * callback's onResult.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.blockstore.restorecredential.ClearRestoreCredentialRequest;
import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialRequest;
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialRequest;

import common.ParcelHelper;
import o.RemoteProxy;

public interface CredentialService extends IInterface {
    void clearCredential(ClearRestoreCredentialRequest request, ClearCredentialCallback callback) throws RemoteException;

    void createCredential(CreateRestoreCredentialRequest request, CreateCredentialCallback callback) throws RemoteException;

    void getCredential(GetRestoreCredentialRequest request, GetCredentialCallback callback) throws RemoteException;

    public static abstract class Stub extends TransactionStub implements CredentialService {
        public static CredentialService asInterface(IBinder iBinder) {
            // A null binder yields null, not a proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService");
            // queryLocalInterface returns the object registered under this descriptor in the same
            // process; otherwise calls are marshalled through a Proxy.
            return queryLocalInterface instanceof CredentialService ? (CredentialService) queryLocalInterface : new Proxy(iBinder);
        }

        protected Stub() {
            super(null);
        }

        public static final class Proxy extends RemoteProxy implements CredentialService {
            @Override
            public void clearCredential(ClearRestoreCredentialRequest request, ClearCredentialCallback callback) throws RemoteException {
                Parcel data = obtainRequestParcel();
                ParcelHelper.writeNullableParcelable(data, request);
                // Sends the callback as a binder so the service can call onResult back in this
                // process.
                ParcelHelper.writeStrongInterface(data, callback);
                // Transaction code 4 is clear; the remote side must use the same codes as these
                // three methods.
                transactAndCheck(4, data);
            }

            @Override
            public void getCredential(GetRestoreCredentialRequest request, GetCredentialCallback callback) throws RemoteException {
                Parcel data = obtainRequestParcel();
                ParcelHelper.writeNullableParcelable(data, request);
                ParcelHelper.writeStrongInterface(data, callback);
                transactAndCheck(2, data);
            }

            @Override
            public void createCredential(CreateRestoreCredentialRequest request, CreateCredentialCallback callback) throws RemoteException {
                Parcel data = obtainRequestParcel();
                ParcelHelper.writeNullableParcelable(data, request);
                ParcelHelper.writeStrongInterface(data, callback);
                transactAndCheck(3, data);
            }

            Proxy(IBinder iBinder) {
                // Uses the same descriptor string that asInterface queries.
                super(iBinder, "com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService");
            }
        }
    }
}
