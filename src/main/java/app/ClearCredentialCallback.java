/*
 * Binder callback for clearing a restore credential. The Stub handles only transaction code 1,
 * reads a nullable Status and then a boolean in that order, and passes both to onResult.
 */
package app;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import common.ParcelHelper;

public interface ClearCredentialCallback extends IInterface {
    void onResult(Status status, boolean result) throws RemoteException;

    public static abstract class Stub extends TransactionStub implements ClearCredentialCallback {
        @Override
        public boolean onTransactUser(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Any other code returns false and is left unhandled, without reading the parcel.
            if (code != 1) {
                return false;
            }
            Status status = (Status) ParcelHelper.readNullableParcelable(data, Status.CREATOR);
            // Read order must match the order the sender wrote the fields.
            boolean result = ParcelHelper.readBoolean(data);
            ensureFullyRead(data);
            onResult(status, result);
            return true;
        }

        public Stub() {
            // Descriptor that names this remote callback interface.
            super("com.google.android.gms.auth.blockstore.restorecredential.internal.IClearRestoreCredentialCallback");
        }
    }
}
