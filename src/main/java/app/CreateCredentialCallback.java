/*
 * Binder callback for creating a restore credential. The Stub accepts only transaction code 1. It
 * reads a nullable Status, then a nullable CreateRestoreCredentialResponse, and hands both to
 * onResult, so either argument may be null.
 */
package app;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse;
import com.google.android.gms.common.api.Status;
import common.ParcelHelper;

public interface CreateCredentialCallback extends IInterface {
    void onResult(Status status, CreateRestoreCredentialResponse response) throws RemoteException;

    public static abstract class Stub extends TransactionStub implements CreateCredentialCallback {
        @Override
        public boolean onTransactUser(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Unknown codes return false without touching the parcel.
            if (code != 1) {
                return false;
            }
            Status status = (Status) ParcelHelper.readNullableParcelable(data, Status.CREATOR);
            // Must be read after the status, matching the sender's write order, or the fields
            // would be misparsed.
            CreateRestoreCredentialResponse response = (CreateRestoreCredentialResponse) ParcelHelper.readNullableParcelable(data, CreateRestoreCredentialResponse.CREATOR);
            ensureFullyRead(data);
            onResult(status, response);
            return true;
        }

        public Stub() {
            // Descriptor naming the remote create-callback interface.
            super("com.google.android.gms.auth.blockstore.restorecredential.internal.ICreateRestoreCredentialCallback");
        }
    }
}
