package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class getBackgroundDrawable extends getSearchBarBorder implements IInterface {
    getBackgroundDrawable(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.identity.internal.ICredentialSavingService");
    }

    public final void write(getPrimaryButton getprimarybutton, accesscheckOwnerDriverLicense accesscheckownerdriverlicense) throws RemoteException {
        Parcel parcel = obtainParcel();
        isDarkMode.writePrimaryButton(parcel, getprimarybutton);
        isDarkMode.writeOwnerDriverLicense(parcel, accesscheckownerdriverlicense);
        transact(2, parcel);
    }
}
