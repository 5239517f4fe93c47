/*
 * Acts as a binder client for a remote face detector. Each method takes a fresh parcel from bcm_,
 * writes its arguments and sends it by transaction code through the inherited calls: 1 for stop, 2
 * for start, 3 for detect. Only detect uses bcn_, which returns a reply to read.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;

public final class FaceDetectorProxy extends setTextStartPadding implements IInterface {

    FaceDetectorProxy(IBinder binder) {
        super(binder, "com.google.mlkit.vision.face.aidls.IFaceDetector");
    }

    public final void stop() throws RemoteException {
        bco_(1, bcm_());
    }

    public final void start() throws RemoteException {
        bco_(2, bcm_());
    }

    // Sends the wrapped image and options over transaction 3 and reads back the typed result list.
    public final java.util.List detect(IObjectWrapper wrapper, offset options) throws RemoteException {
        Parcel data = bcm_();
        setThumbIconResource.bcq_(data, wrapper);
        setThumbIconResource.bcp_(data, options);
        Parcel reply = bcn_(3, data);
        // The list is built from the reply before the reply is recycled, so the reply must not be
        // read after the next line.
        ArrayList results = reply.createTypedArrayList(path.CREATOR);
        reply.recycle();
        return results;
    }
}
