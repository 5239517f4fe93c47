/*
 * Binder callback for reading a restore credential. The Stub handles only transaction code 1. It
 * reads a nullable Status, then a nullable GetRestoreCredentialResponse, and passes both to
 * onResult, so implementations must accept null for either one.
 */
package app;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse;
import com.google.android.gms.common.api.Status;
import common.ParcelHelper;

public interface GetCredentialCallback extends IInterface {
    void onResult(Status status, GetRestoreCredentialResponse response) throws RemoteException;

    public static abstract class Stub extends TransactionStub implements GetCredentialCallback {
        @Override
        public boolean onTransactUser(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Other codes return false and leave the parcel unread.
            if (code != 1) {
                return false;
            }
            Status status = (Status) ParcelHelper.readNullableParcelable(data, Status.CREATOR);
            // Read second, in the order the sender wrote the fields.
            GetRestoreCredentialResponse response = (GetRestoreCredentialResponse) ParcelHelper.readNullableParcelable(data, GetRestoreCredentialResponse.CREATOR);
            ensureFullyRead(data);
            onResult(status, response);
            return true;
        }

        public Stub() {
            // Descriptor naming the remote get-callback interface.
            super("com.google.android.gms.auth.blockstore.restorecredential.internal.IGetRestoreCredentialCallback");
        }
    }
}
