/*
 * Client-side binder proxy for the credential saving service descriptor. Its write method sends
 * one call with transaction code 2.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;

import common.ParcelHelper;

public final class getBackgroundDrawable extends isRecordingFinishedState implements IInterface {
    getBackgroundDrawable(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.identity.internal.ICredentialSavingService");
    }

    public final void write(getPrimaryButton getprimarybutton, SavePasswordRequest accesscheckownerdriverlicense) throws RemoteException {
        Parcel parcel = obtainHeaderParcel();
        // The callback is written as a strong binder so the remote side can call back, and the
        // SavePasswordRequest may be null.
        ParcelHelper.writeStrongInterface(parcel, getprimarybutton);
        ParcelHelper.writeNullableParcelable(parcel, accesscheckownerdriverlicense);
        transact(2, parcel);
    }
}
