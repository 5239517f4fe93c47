/*
 * Base class for a LiveStreamService that injects its members before the superclass onCreate runs.
 * A component manager is created lazily, at most once, and bs_() asks it for the component object.
 * inject() casts that object and uses it to inject this instance, and the injected flag limits
 * this to one pass.
 */
package o;

import android.content.Context;

public abstract class CameraSourceBuilder<VD, VM extends moveToSydeVioOrPermissions<VD>, BD> extends com.telreno.mvvm.service.LiveStreamService<VD, VM, BD> implements accessonVideoCaptured {
    /**
     * Volatile so the double-checked locking in componentManager() publishes a fully built
     * instance to other threads.
     */
    private volatile accessgetRecorderp componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    CameraSourceBuilder() {}

    @Override
    public void onCreate() {
        // Injection must come first so injected fields are set before the superclass onCreate can
        // use them.
        inject();
        super.onCreate();
    }

    /**
     * componentManager() calls this at most once, while holding the lock.
     */
    protected accessgetRecorderp createComponentManager() {
        return new accessgetRecorderp(this);
    }

    public final accessgetRecorderp componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // The flag is set before injecting, so any later call returns without injecting again.
        // bs_() must return an onAutoFocusMoving and the helper's result must be a
        // CameraSourceAutoFocusMoveCallback, or the casts throw ClassCastException.
        if (!injected) {
            injected = true;
            ((onAutoFocusMoving) bs_()).ActivityViewModelLazyKt((CameraSourceAutoFocusMoveCallback) accesssetHasOngoingCaptureRequestp.IconCompatParcelizer(this));
        }
    }

    @Override
    public final Object bs_() {
        return componentManager().bs_();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
