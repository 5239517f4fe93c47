/*
 * Binder proxy for the sign-in service interface: each call packs its arguments into a request
 * parcel and sends them to the remote binder as a numbered transaction.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class CaptureStepDataBundle extends RemoteProxy implements IInterface {
    CaptureStepDataBundle(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    /**
     * Arguments are written in this order, so the remote side must read them in the same order.
     * The call uses transaction code 12.
     */
    public final void requestCapture(CaptureVariants captureImageConfig, DocumentFormat documentFormat) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelHelper.writeCaptureVariants(createRequestParcel, captureImageConfig);
        ParcelHelper.writeDocumentFormat(createRequestParcel, documentFormat);
        transactAndReadException(12, createRequestParcel);
    }
}
