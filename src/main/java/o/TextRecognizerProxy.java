/*
 * Binder proxy for a text recognizer. start, release and create send transaction codes 1, 2 and 3
 * on a parcel from obtainHeaderParcel.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class TextRecognizerProxy extends BinderProxyBase implements IInterface {
  TextRecognizerProxy(IBinder binder) {
    super(binder, "com.google.mlkit.vision.text.aidls.ITextRecognizer");
  }
  
  public final RecognitionResult create(IObjectWrapper wrapper, ImageMetadata metadata) throws RemoteException {
    Parcel parcel = obtainHeaderParcel();
    // The wrapper is written before the metadata, and the receiving side must read them in that
    // order.
    ParcelHelper.writeBinder(parcel, wrapper);
    ParcelHelper.writeParcelable(parcel, metadata);
    Parcel reply = transactForResult(3, parcel);
    // The reply holds a RecognitionResult parsed with its CREATOR, and the reply parcel is
    // recycled once that read is done.
    RecognitionResult result = (RecognitionResult)ParcelHelper.readParcelable(reply, RecognitionResult.CREATOR);
    reply.recycle();
    return result;
  }
  
  public final void release() throws RemoteException {
    // Uses transact instead of transactForResult, so no reply is read for release or start.
    transact(2, obtainHeaderParcel());
  }
  
  public final void start() throws RemoteException {
    transact(1, obtainHeaderParcel());
  }
}
