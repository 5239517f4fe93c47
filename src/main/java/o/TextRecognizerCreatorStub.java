/*
 * asInterface turns an IBinder into a TextRecognizerCreator. Null stays null, a local object that
 * implements the interface is returned as is, and anything else is wrapped in a
 * TextRecognizerCreatorProxy.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class TextRecognizerCreatorStub extends BinderStub implements TextRecognizerCreator {
  public static TextRecognizerCreator asInterface(IBinder binder) {
    if (binder == null)
      return null; 
    IInterface iInterface = binder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizerCreator");
    if (iInterface instanceof TextRecognizerCreator)
      return (TextRecognizerCreator)iInterface; 
    return new TextRecognizerCreatorProxy(binder);
  }
}
