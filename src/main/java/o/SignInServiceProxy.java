/*
 * Binder client proxy for the sign-in service named in the constructor. startSignIn and
 * revokeSignIn each take the header parcel, write the callbacks binder and the nullable sign-in
 * options in that order, and send the parcel under their own transaction code.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import common.ParcelHelper;

public final class SignInServiceProxy extends isRecordingFinishedState implements IInterface {
    SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }

    public final void startSignIn(SignInCallbacks callbacks, GoogleSignInOptions googleSignInOptions) throws RemoteException {
        Parcel parcel = obtainHeaderParcel();
        ParcelHelper.writeStrongInterface(parcel, callbacks);
        ParcelHelper.writeNullableParcelable(parcel, googleSignInOptions);
        // 102 here and 103 in revokeSignIn select the remote method; the codes and the argument
        // order must match what the service side reads.
        transact(102, parcel);
    }

    public final void revokeSignIn(SignInCallbacks callbacks, GoogleSignInOptions googleSignInOptions) throws RemoteException {
        Parcel parcel = obtainHeaderParcel();
        ParcelHelper.writeStrongInterface(parcel, callbacks);
        ParcelHelper.writeNullableParcelable(parcel, googleSignInOptions);
        transact(103, parcel);
    }
}
