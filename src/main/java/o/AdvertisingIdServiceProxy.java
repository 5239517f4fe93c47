/*
 * Client-side Binder proxy for the advertising ID service interface named in the constructor. Each
 * method builds a request parcel, sends it with a fixed transaction code, reads one value from the
 * reply and recycles the reply.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends BinderProxy implements AdvertisingIdService {
    AdvertisingIdServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override // o.AdvertisingIdService
    public final String getId() throws RemoteException {
        // Code 1 takes no arguments beyond what newRequestParcel writes and replies with one
        // string. The string is read before recycle, because a recycled parcel must not be read.
        Parcel transactAndRead = transactAndRead(1, newRequestParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override // o.AdvertisingIdService
    public final boolean readFlag(boolean z) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        // The code 2 request carries one boolean, written after whatever newRequestParcel already
        // placed in the parcel.
        BooleanParcel.writeBoolean(newRequestParcel, true);
        Parcel transactAndRead = transactAndRead(2, newRequestParcel);
        boolean readBoolean = BooleanParcel.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return readBoolean;
    }

    @Override // o.AdvertisingIdService
    public final boolean readStatus() throws RemoteException {
        // Code 6 takes no arguments and replies with one boolean, read through BooleanParcel to
        // match how code 2 replies are decoded.
        Parcel transactAndRead = transactAndRead(6, newRequestParcel());
        boolean readBoolean = BooleanParcel.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return readBoolean;
    }
}
