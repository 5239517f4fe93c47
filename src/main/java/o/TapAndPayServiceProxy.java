/*
 * Client-side Binder proxy for a remote tap-and-pay service, identified by the interface
 * descriptor passed to the base class. Each call follows the same path: it gets a request parcel
 * from the base class, writes its arguments, then sends the parcel with a fixed transaction code
 * through transactAndRead. The remote side reads values in write order, so each method's write
 * order and code must match the service's definition for that operation. Results are not returned
 * here; they come back through the callback object written into each parcel.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class TapAndPayServiceProxy
extends FaceCaptureFlowResultFailed
implements FaceCaptureFlowResultFailedCreator {
    TapAndPayServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.tapandpay.internal.ITapAndPayService");
    }

    /**
     * Only the callback is sent, under transaction code 10.
     */
    @Override
    public final void query(FaceCaptureFlowResult faceCaptureFlowResult) throws RemoteException {
        Parcel parcel = this.newRequestParcel();
        FaceCaptureFlow.writeCallback(parcel, faceCaptureFlowResult);
        this.transactAndRead(10, parcel);
    }

    @Override
    public final void fetch(FaceCaptureFlowResult faceCaptureFlowResult) throws RemoteException {
        Parcel parcel = this.newRequestParcel();
        FaceCaptureFlow.writeCallback(parcel, faceCaptureFlowResult);
        this.transactAndRead(21, parcel);
    }

    /**
     * Arguments go in as int, then string, then callback, all under code 22.
     */
    @Override
    public final void request(int n, String string, FaceCaptureFlowResult faceCaptureFlowResult) throws RemoteException {
        Parcel parcel = this.newRequestParcel();
        parcel.writeInt(n);
        parcel.writeString(string);
        FaceCaptureFlow.writeCallback(parcel, faceCaptureFlowResult);
        this.transactAndRead(22, parcel);
    }

    /**
     * The event is written before the callback, under code 28.
     */
    @Override
    public final void sendEvent(AnalyticsEvent analyticsEvent, FaceCaptureFlowResult faceCaptureFlowResult) throws RemoteException {
        Parcel parcel = this.newRequestParcel();
        FaceCaptureFlow.writeEvent(parcel, analyticsEvent);
        FaceCaptureFlow.writeCallback(parcel, faceCaptureFlowResult);
        this.transactAndRead(28, parcel);
    }

    @Override
    public final void load(FaceCaptureFlowResult faceCaptureFlowResult) throws RemoteException {
        Parcel parcel = this.newRequestParcel();
        FaceCaptureFlow.writeCallback(parcel, faceCaptureFlowResult);
        this.transactAndRead(29, parcel);
    }

    @Override
    public final void read(FaceCaptureFlowResult faceCaptureFlowResult) throws RemoteException {
        Parcel parcel = this.newRequestParcel();
        FaceCaptureFlow.writeCallback(parcel, faceCaptureFlowResult);
        this.transactAndRead(30, parcel);
    }
}
