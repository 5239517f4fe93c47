/*
 * Handles binder transactions for the ISignInCallbacks descriptor. dispatchTransaction reads the
 * parcelables each known code carries, checks that the parcel holds nothing more, writes a
 * no-exception reply and returns true. Only code 8 passes its value on, to onResponse, which
 * subclasses supply.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class DocTitleStub extends TransactionStub implements SignInCallbackListener {
    public DocTitleStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 3:
                // Code 3 carries two parcelables, read in this order.
                ParcelHelper.readParcelable(data, RcaSummaryViewModelWhenMappings.CREATOR);
                ParcelHelper.readParcelable(data, OnfidoException.CREATOR);
                ParcelHelper.checkFullyRead(data);
                break;
            case 4:
                ParcelHelper.readParcelable(data, Status.CREATOR);
                ParcelHelper.checkFullyRead(data);
                break;
            case 6:
                ParcelHelper.readParcelable(data, Status.CREATOR);
                ParcelHelper.checkFullyRead(data);
                break;
            case 7:
                ParcelHelper.readParcelable(data, Status.CREATOR);
                ParcelHelper.readParcelable(data, GoogleSignInAccount.CREATOR);
                ParcelHelper.checkFullyRead(data);
                break;
            case 8:
                ResponseParcel response = (ResponseParcel) ParcelHelper.readParcelable(data, ResponseParcel.CREATOR);
                ParcelHelper.checkFullyRead(data);
                onResponse(response);
                break;
            case 9:
                ParcelHelper.readParcelable(data, ResultParcel.CREATOR);
                ParcelHelper.checkFullyRead(data);
                break;
            default:
                // Unknown codes return false and leave the reply untouched so the caller can
                // handle them.
                return false;
        }
        // Reached only for the handled codes 3, 4, 6, 7, 8 and 9.
        reply.writeNoException();
        return true;
    }

}
