/*
 * Client-side Binder proxy for the remote IMarkerDelegate interface: each method packs its
 * arguments into a fresh request parcel and sends it to the remote object under a fixed integer
 * transaction code. Setters go through transactOneWay and return nothing. Getters use
 * transactWithReply, read one value from the reply parcel and recycle it before returning. The
 * code number and the order in which arguments are written form the contract with the remote side,
 * so changing either sends the call to a different handler or misreads its data.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public final class MarkerDelegateProxy extends intValue implements floatValue {
    /**
     * Wraps an existing remote binder; the descriptor string names the interface the binder is
     * addressed as.
     */
    MarkerDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    @Override // o.floatValue
    public final void ActivityViewModelLazyKt(boolean z) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        // Booleans are written through MapParcelUtils.writeBoolean, and each boolean setter here
        // (codes 20, 14 and 9) uses the same helper.
        MapParcelUtils.writeBoolean(newRequestParcel, z);
        transactOneWay(20, newRequestParcel);
    }

    @Override // o.floatValue
    public final void write(String str) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(str);
        transactOneWay(7, newRequestParcel);
    }

    @Override // o.floatValue
    public final void read(float f, float f2) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        // The two floats are written f then f2 and a parcel is read back positionally, so swapping
        // these lines swaps the values the remote side receives.
        newRequestParcel.writeFloat(f);
        newRequestParcel.writeFloat(f2);
        transactOneWay(19, newRequestParcel);
    }

    @Override // o.floatValue
    public final void read() throws RemoteException {
        // With no arguments, an empty request parcel is sent one-way under code 1.
        transactOneWay(1, newRequestParcel());
    }

    @Override // o.floatValue
    public final void ActivityViewModelLazyKt(String str) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(str);
        transactOneWay(5, newRequestParcel);
    }

    @Override // o.floatValue
    public final void IconCompatParcelizer(LatLng latLng) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeParcelable(newRequestParcel, latLng);
        transactOneWay(3, newRequestParcel);
    }

    @Override // o.floatValue
    public final LatLng ActivityViewModelLazyKt() throws RemoteException {
        // Code 4 is a round trip: the call waits for the reply, and the LatLng is decoded with
        // LatLng.CREATOR before the reply parcel is recycled.
        Parcel transactWithReply = transactWithReply(4, newRequestParcel());
        LatLng latLng = (LatLng) MapParcelUtils.readParcelable(transactWithReply, LatLng.CREATOR);
        // Recycling comes only after the value has been read out, because a recycled parcel must
        // not be read again.
        transactWithReply.recycle();
        return latLng;
    }

    @Override // o.floatValue
    public final void RemoteActionCompatParcelizer(boolean z) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeBoolean(newRequestParcel, z);
        transactOneWay(14, newRequestParcel);
    }

    @Override // o.floatValue
    public final void write() throws RemoteException {
        transactOneWay(11, newRequestParcel());
    }

    @Override // o.floatValue
    public final void ActivityViewModelLazyKt(float f) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeFloat(f);
        transactOneWay(22, newRequestParcel);
    }

    @Override // o.floatValue
    public final void write(float f) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeFloat(f);
        transactOneWay(27, newRequestParcel);
    }

    @Override // o.floatValue
    public final void IconCompatParcelizer(float f) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeFloat(f);
        transactOneWay(25, newRequestParcel);
    }

    @Override // o.floatValue
    public final void write(float f, float f2) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeFloat(f);
        newRequestParcel.writeFloat(f2);
        transactOneWay(24, newRequestParcel);
    }

    @Override // o.floatValue
    public final boolean IconCompatParcelizer(floatValue floatvalue) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        // The other floatValue is written as a strong binder interface rather than as copied data;
        // the boolean read from the code 16 reply is returned.
        MapParcelUtils.writeStrongInterface(newRequestParcel, floatvalue);
        Parcel transactWithReply = transactWithReply(16, newRequestParcel);
        boolean result = MapParcelUtils.readBoolean(transactWithReply);
        transactWithReply.recycle();
        return result;
    }

    @Override // o.floatValue
    public final boolean IconCompatParcelizer() throws RemoteException {
        // This follows the same reply pattern as code 16 but takes no arguments; the result is the
        // boolean in the code 13 reply.
        Parcel transactWithReply = transactWithReply(13, newRequestParcel());
        boolean result = MapParcelUtils.readBoolean(transactWithReply);
        transactWithReply.recycle();
        return result;
    }

    @Override // o.floatValue
    public final void write(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        // IObjectWrapper arguments are sent as strong binder interfaces; code 29 here and code 18
        // below differ only in their transaction code.
        MapParcelUtils.writeStrongInterface(newRequestParcel, iObjectWrapper);
        transactOneWay(29, newRequestParcel);
    }

    @Override // o.floatValue
    public final void write(boolean z) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeBoolean(newRequestParcel, z);
        transactOneWay(9, newRequestParcel);
    }

    @Override // o.floatValue
    public final void RemoteActionCompatParcelizer(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, iObjectWrapper);
        transactOneWay(18, newRequestParcel);
    }

    @Override // o.floatValue
    public final int RemoteActionCompatParcelizer() throws RemoteException {
        // Reads a single int from the code 17 reply and recycles the parcel before returning the
        // value.
        Parcel transactWithReply = transactWithReply(17, newRequestParcel());
        int readInt = transactWithReply.readInt();
        transactWithReply.recycle();
        return readInt;
    }
}
