/*
 * Client-side Binder proxy for a remote face-detector factory, tied to the IFaceDetectorCreator
 * descriptor that it passes to its superclass. Both methods write an IObjectWrapper and an options
 * object into the Parcel from bcm_, send it through bcn_ with code 1, read a strong binder from
 * the returned Parcel and wrap it as a detector. When the binder is in the same process,
 * queryLocalInterface yields a local object, which is returned directly. Otherwise a new proxy
 * wraps the binder.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class FaceDetectorCreatorProxy extends setTextStartPadding implements FaceDetectorCreator {
    FaceDetectorCreatorProxy(IBinder binder) {
        super(binder, "com.google.mlkit.vision.face.aidls.IFaceDetectorCreator");
    }

    @Override
    public final assetsPath IconCompatParcelizer(IObjectWrapper iObjectWrapper, AssetPackLocation assetPackLocation)
            throws RemoteException {
        Parcel data = bcm_();
        setThumbIconResource.bcq_(data, iObjectWrapper);
        setThumbIconResource.bcp_(data, assetPackLocation);
        Parcel reply = bcn_(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        // If the reply holds a null binder, the result stays null instead of being wrapped.
        assetsPath detector = null;
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.mlkit.vision.face.aidls.IFaceDetector");
            if (queryLocalInterface instanceof assetsPath) {
                detector = (assetsPath) queryLocalInterface;
            } else {
                detector = new assetsPath(readStrongBinder);
            }
        }
        // The reply is recycled only after its binder has been read.
        reply.recycle();
        return detector;
    }

    @Override
    public final FaceDetectorProxy newFaceDetector(IObjectWrapper iObjectWrapper, FaceDetectorOptionsParcel options)
            throws RemoteException {
        IInterface iInterface;
        Parcel data = bcm_();
        setThumbIconResource.bcq_(data, iObjectWrapper);
        setThumbIconResource.bcp_(data, options);
        Parcel reply = bcn_(1, data);
        IBinder binder = reply.readStrongBinder();
        // As in the method above, a null binder gives a null FaceDetectorProxy. The same code 1 is
        // sent, and only the options type and the interface name checked differ.
        if (binder == null) {
            iInterface = null;
        } else {
            iInterface = binder.queryLocalInterface("com.google.android.gms.vision.face.internal.client.INativeFaceDetector");
            if (!(iInterface instanceof FaceDetectorProxy)) {
                iInterface = new FaceDetectorProxy(binder);
            } else {
                iInterface = (FaceDetectorProxy) iInterface;
            }
        }
        reply.recycle();
        return (FaceDetectorProxy) iInterface;
    }
}
