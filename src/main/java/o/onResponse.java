/*
 * The client proxy for a remote barcode detector creator: newBarcodeDetector writes the object
 * wrapper and the config into a request parcel, sends transaction 1 over the binder, and turns the
 * binder in the reply into a saveAuthInfo detector.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import common.ParcelHelper;
import common.RemoteProxy;

/** The caller's side of the remote barcode detector creator: each call is sent over the binder. */
public final class onResponse extends RemoteProxy implements AuthActivityExternalSyntheticLambda0 {

    onResponse(IBinder binder) {
        super(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
    }

    @Override
    public final saveAuthInfo newBarcodeDetector(IObjectWrapper objectWrapper, initRealtimePreview config) throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelHelper.writeStrongInterface(data, objectWrapper);
        ParcelHelper.writeNullableParcelable(data, config);
        // Transaction code 1 is the only call this proxy makes; the reply parcel carries the
        // detector's binder.
        Parcel reply = transactForReply(1, data);
        IBinder binder = reply.readStrongBinder();
        saveAuthInfo detector;
        // A null binder in the reply gives a null detector, so callers have to check for it.
        if (binder == null) {
            detector = null;
        } else {
            // If the binder belongs to this process and its local interface is a saveAuthInfo,
            // that object is used directly; otherwise a new saveAuthInfo wraps the remote binder.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            detector = local instanceof saveAuthInfo ? (saveAuthInfo) local : new saveAuthInfo(binder);
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return detector;
    }
}
