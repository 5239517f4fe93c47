package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class saveAuthInfo extends accessgetDistributionInfo implements IInterface {
  public final setBorderColor[] RemoteActionCompatParcelizer(IObjectWrapper paramIObjectWrapper, AuthActivityhandleCode11 paramMetadata) throws RemoteException {
    Parcel parcel = bce_();
    DataManagerupdateData11.bcj_(parcel, paramIObjectWrapper);
    DataManagerupdateData11.bci_(parcel, paramMetadata);
    // Transaction codes 1, 2 and 3 must match the remote side's handling of the descriptor passed
    // in the constructor.
    Parcel reply = bcf_(1, parcel);
    setBorderColor[] result = reply.createTypedArray(setBorderColor.CREATOR);
    // The reply is recycled only after the array has been read out of it.
    reply.recycle();
    return result;
  }

  public final setBorderColor[] IconCompatParcelizer(IObjectWrapper paramIObjectWrapper, AuthActivityhandleCode11 paramMetadata) throws RemoteException {
    Parcel parcel = bce_();
    DataManagerupdateData11.bcj_(parcel, paramIObjectWrapper);
    DataManagerupdateData11.bci_(parcel, paramMetadata);
    Parcel reply = bcf_(2, parcel);
    setBorderColor[] result = reply.createTypedArray(setBorderColor.CREATOR);
    reply.recycle();
    return result;
  }

  public final void RemoteActionCompatParcelizer() throws RemoteException {
    // Sends code 3 with an empty request and reads no result.
    bcg_(3, bce_());
  }

  saveAuthInfo(IBinder paramIBinder) {
    super(paramIBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
  }
}
