package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class FaceDetectorCreatorProxy extends BaseBinderProxy implements FaceDetectorCreator {
    FaceDetectorCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.face.internal.client.INativeFaceDetectorCreator");
    }

    @Override
    public final FaceDetectorProxy newFaceDetector(IObjectWrapper iObjectWrapper, FaceDetectorOptionsParcel options)
            throws RemoteException {
        IInterface iInterface;
        Parcel data = obtainParcel();
        ParcelHelper.writeInterface(data, iObjectWrapper);
        ParcelHelper.writeParcelable(data, options);
        Parcel reply = transact(1, data);
        IBinder binder = reply.readStrongBinder();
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
