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
        Parcel requestParcel = obtainRequestParcel();

        ParcelUtils.writeBundle(requestParcel, inputBundle);
        Parcel replyParcel = transactAndReadReply(1, requestParcel);
        Bundle outputBundle = ParcelUtils.readParcelable(replyParcel, Bundle.CREATOR);
        replyParcel.recycle();
        return outputBundle;
    }
}
