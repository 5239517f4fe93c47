/*
 * A Binder client proxy for the IOSSLicenseService interface. Each method writes one argument into
 * a request parcel and sends it with a fixed transaction code: 2 for name, 3 for URL, 4 for text
 * and 5 for list. It then reads the reply and recycles it before returning.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

import common.RemoteProxy;

public final class findAllSupportedCountries extends RemoteProxy implements IInterface {
    findAllSupportedCountries(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.oss.licenses.IOSSLicenseService");
    }

    public final java.lang.String fetchLicenseText(java.lang.String value) throws android.os.RemoteException {
        Parcel data = createRequestParcel();
        data.writeString(value);
        Parcel reply = transactForReply(4, data);
        // The string is read before recycle, because a recycled parcel may be reused.
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    public final java.lang.String fetchLicenseName(java.lang.String value) throws android.os.RemoteException {
        Parcel data = createRequestParcel();
        data.writeString(value);
        Parcel reply = transactForReply(2, data);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    public final java.lang.String fetchLicenseUrl(java.lang.String value) throws android.os.RemoteException {
        Parcel data = createRequestParcel();
        data.writeString(value);
        Parcel reply = transactForReply(3, data);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    public final java.util.List fetchLicenseList(java.util.List list) throws android.os.RemoteException {
        Parcel data = createRequestParcel();
        // writeList writes each element according to its runtime type, so every element must be a
        // type a Parcel can write.
        data.writeList(list);
        Parcel reply = transactForReply(5, data);
        ArrayList result = getOnfidoComponent.bcO_(reply);
        reply.recycle();
        return result;
    }
}
