/*
 * Client proxy for a remote barcode detector interface. Each detection method writes the wrapped
 * object and optional metadata into a request parcel. It sends the request under transaction code
 * 1 or 2 and reads back an array of BarcodeData. The no-argument method sends an empty request
 * under code 3 and reads nothing back.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import common.ParcelHelper;
import common.RemoteProxy;

public final class saveAuthInfo extends RemoteProxy implements IInterface {
  public final BarcodeData[] RemoteActionCompatParcelizer(IObjectWrapper paramIObjectWrapper, AuthActivityhandleCode11 paramMetadata) throws RemoteException {
    Parcel parcel = createRequestParcel();
    ParcelHelper.writeStrongInterface(parcel, paramIObjectWrapper);
    ParcelHelper.writeNullableParcelable(parcel, paramMetadata);
    // The reply parcel is recycled only after the typed array has been read out of it.
    Parcel reply = transactForReply(1, parcel);
    // createTypedArray returns null when the remote side wrote a null array, so callers may
    // receive null instead of an empty array.
    BarcodeData[] result = reply.createTypedArray(BarcodeData.CREATOR);
    reply.recycle();
    return result;
  }

  public final BarcodeData[] IconCompatParcelizer(IObjectWrapper paramIObjectWrapper, AuthActivityhandleCode11 paramMetadata) throws RemoteException {
    Parcel parcel = createRequestParcel();
    ParcelHelper.writeStrongInterface(parcel, paramIObjectWrapper);
    ParcelHelper.writeNullableParcelable(parcel, paramMetadata);
    Parcel reply = transactForReply(2, parcel);
    BarcodeData[] result = reply.createTypedArray(BarcodeData.CREATOR);
    reply.recycle();
    return result;
  }

  public final void RemoteActionCompatParcelizer() throws RemoteException {
    transactAndReadException(3, createRequestParcel());
  }

  saveAuthInfo(IBinder paramIBinder) {
    // This descriptor string is the interface token written at the start of each request parcel.
    super(paramIBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
  }
}
