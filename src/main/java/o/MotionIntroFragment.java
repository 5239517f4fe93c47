/*
 * Turns an IBinder into an attachListeners. A null binder gives null, and a local object
 * registered under the descriptor string is returned as it is. Anything else is wrapped in a new
 * onVideoUploadSuccess.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MotionIntroFragment extends MotionCaptureViewModelImplobserveHeadTurnCompleted1 implements attachListeners {
    public static attachListeners asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator");
        if (queryLocalInterface instanceof attachListeners) {
            return (attachListeners) queryLocalInterface;
        }
        return new onVideoUploadSuccess(iBinder);
    }
}
