package o;

import android.os.IBinder;

/** Proxy for a location-change listener that lives in another process. */
public final class OnfidoBulletStepViewBinding extends isRecordingFinishedState implements OnfidoBulletViewBinding {
    OnfidoBulletStepViewBinding(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IOnLocationChangeListener");
    }
}
