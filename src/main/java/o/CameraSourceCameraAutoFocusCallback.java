/*
 * Base activity that ties member injection to the activity lifecycle. The constructor registers a
 * context-available listener, so inject() runs once a context exists. inject() gets the component
 * object through bs_() and the lazily created component manager, casts it and injects this
 * instance, and a flag keeps this to one pass. The default ViewModel factory is wrapped by Hilt's
 * activity factory. The remaining lifecycle overrides only delegate to the superclass.
 */
package o;

import android.content.Context;
import android.os.Bundle;

public abstract class CameraSourceCameraAutoFocusCallback extends NestfgetmCameraPreviewListener implements accessonVideoCaptured {
    /**
     * Volatile so the double-checked locking in componentManager() hands other threads a fully
     * constructed manager.
     */
    private volatile r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    CameraSourceCameraAutoFocusCallback() {
        // Registering in the constructor puts the listener in place before the framework can
        // deliver the context.
        registerInjector();
    }

    // Injects dependencies as soon as a context becomes available.
    private void registerInjector() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void write(Context context) {
                CameraSourceCameraAutoFocusCallback.this.inject();
            }
        });
    }

    @Override
    public final Object bs_() {
        return componentManager().bs_();
    }

    protected r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q createComponentManager() {
        return new r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q(this);
    }

    /**
     * Double-checked locking: the unsynchronized read skips the lock once the manager exists, and
     * the second check inside the lock stops two threads from each creating one.
     */
    public final r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager() {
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
        // The flag is set before injecting, so a repeated listener call does nothing. bs_() must
        // return a CameraSourceFocusMode and the helper's result must be a CameraSourceFlashMode,
        // or the casts throw ClassCastException.
        if (!injected) {
            injected = true;
            ((CameraSourceFocusMode) bs_()).inject((CameraSourceFlashMode) accesssetHasOngoingCaptureRequestp.IconCompatParcelizer(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory, which it keeps as the fallback
        // delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
