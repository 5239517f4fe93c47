package o;

import android.os.IBinder;

/** Proxy for a location-change listener that lives in another process. */
public final class IxsafenBulletStepViewBinding extends isRecordingFinishedState implements IxsafenBulletViewBinding {
    IxsafenBulletStepViewBinding(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IOnLocationChangeListener");
    }
}
