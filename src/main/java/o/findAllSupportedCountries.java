package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public final class findAllSupportedCountries extends IxsafenFragmentExternalSyntheticLambda0 implements IInterface {
    findAllSupportedCountries(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.oss.licenses.IOSSLicenseService");
    }

    public final java.lang.String fetchLicenseText(java.lang.String value) throws android.os.RemoteException {
        Parcel data = bcM_();
        data.writeString(value);
        Parcel reply = bcN_(4, data);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    public final java.lang.String fetchLicenseName(java.lang.String value) throws android.os.RemoteException {
        Parcel data = bcM_();
        data.writeString(value);
        Parcel reply = bcN_(2, data);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    public final java.lang.String fetchLicenseUrl(java.lang.String value) throws android.os.RemoteException {
        Parcel data = bcM_();
        data.writeString(value);
        Parcel reply = bcN_(3, data);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    public final java.util.List fetchLicenseList(java.util.List list) throws android.os.RemoteException {
        Parcel data = bcM_();
        data.writeList(list);
        Parcel reply = bcN_(5, data);
        ArrayList result = getIxsafenComponent.bcO_(reply);
        reply.recycle();
        return result;
    }
}
