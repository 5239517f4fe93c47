/*
 * Client-side binder proxy for the text recognizer creator. newRecognizer writes the wrapper
 * binder into a request parcel and sends transaction code 1. It then turns the binder from the
 * reply into a TextRecognizerProxy.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class TextRecognizerCreatorProxy extends BinderProxyBase implements TextRecognizerCreator {
  TextRecognizerCreatorProxy(IBinder binder) {
    super(binder, "com.google.mlkit.vision.text.aidls.ITextRecognizerCreator");
  }
  
  @Override
  public final TextRecognizerProxy newRecognizer(IObjectWrapper wrapper) throws RemoteException {
    Parcel parcel = obtainHeaderParcel();
    ParcelHelper.writeBinder(parcel, wrapper);
    Parcel reply = transactForResult(1, parcel);
    // The reply binder must be read before the reply is recycled below.
    IBinder binder = reply.readStrongBinder();
    TextRecognizerProxy recognizer;
    // A null binder gives a null recognizer. A same-process TextRecognizerProxy from
    // queryLocalInterface is used directly, and anything else is wrapped in a new proxy.
    if (binder == null) {
      recognizer = null;
    } else {
      IInterface iInterface = binder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
      if (iInterface instanceof TextRecognizerProxy) {
        recognizer = (TextRecognizerProxy)iInterface;
      } else {
        recognizer = new TextRecognizerProxy(binder);
      } 
    } 
    reply.recycle();
    return recognizer;
  }
}
