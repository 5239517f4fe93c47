/*
 * Client-side proxy that sends one Bundle to the install-referrer service over a binder and
 * returns the Bundle from the reply.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy extends BinderProxy implements BundleTransport {
    InstallReferrerServiceProxy(IBinder remoteBinder) {
        super(remoteBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final Bundle exchangeBundle(Bundle inputBundle) throws RemoteException {
        Parcel requestParcel = newRequestParcel();

        ParcelUtils.writeNullableParcelable(requestParcel, inputBundle);
        // Transaction code 1 selects the remote call. The request parcel is handed to
        // transactAndRead, and the returned reply is read here.
        Parcel replyParcel = transactAndRead(1, requestParcel);
        Bundle outputBundle = (Bundle) ParcelUtils.readParcelable(replyParcel, Bundle.CREATOR);
        // The reply is recycled only after the Bundle has been read out of it.
        replyParcel.recycle();
        return outputBundle;
    }
}
