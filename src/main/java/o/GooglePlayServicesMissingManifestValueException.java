/*
 * Client-side proxy for a remote binder interface, whose descriptor string it passes to the base
 * class. init and close send codes 1 and 2 through transactOneWay and read nothing back. detect
 * sends code 3 with a wrapped object and options, then decodes the reply into a typed list.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class GooglePlayServicesMissingManifestValueException extends accessgetDistributionInfo implements IInterface {
    public final void init() throws RemoteException {
        transactOneWay(1, obtainRequestParcel());
    }

    public final void close() throws RemoteException {
        transactOneWay(2, obtainRequestParcel());
    }

    public final List detect(IObjectWrapper iObjectWrapper, ensurePlayServicesAvailable options) throws RemoteException {
        // The wrapped object is written before the options, and the remote side must read them in
        // that order.
        Parcel obtainRequestParcel = obtainRequestParcel();
        DataManagerupdateData11.writeStrongInterface(obtainRequestParcel, iObjectWrapper);
        DataManagerupdateData11.writeParcelable(obtainRequestParcel, options);
        Parcel transactForReply = transactForReply(3, obtainRequestParcel);
        // Each reply element is decoded with AccountTransferException.CREATOR, and the reply
        // parcel is recycled only after the list has been built from it.
        ArrayList createTypedArrayList = transactForReply.createTypedArrayList(AccountTransferException.CREATOR);
        transactForReply.recycle();
        return createTypedArrayList;
    }

    /**
     * Wraps the binder together with the interface descriptor string that the base class receives.
     */
    GooglePlayServicesMissingManifestValueException(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
    }
}
