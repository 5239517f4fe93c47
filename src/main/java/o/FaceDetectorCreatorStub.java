/*
 * Turns a binder into a FaceDetectorCreator. A null binder yields null, and a same-process object
 * that implements the interface is returned directly. Any other binder is wrapped in a
 * FaceDetectorCreatorProxy.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class FaceDetectorCreatorStub extends BinderBase implements FaceDetectorCreator {
    public static FaceDetectorCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.mlkit.vision.face.aidls.IFaceDetectorCreator");
        return localInterface instanceof FaceDetectorCreator ? (FaceDetectorCreator) localInterface : new FaceDetectorCreatorProxy(binder);
    }
}
