/*
 * Generic base activity, parameterised by a presenter type and a binding type, that injects its
 * members when a context first becomes available. The constructor registers the listener. inject()
 * then gets the component object through bs_() from a lazily created, lock-guarded component
 * manager and injects the instance as a TourActivity, with a flag preventing a second pass. The
 * default ViewModel factory is wrapped by Hilt's activity factory. The lifecycle overrides only
 * call the superclass.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import ro.fenbeto.boot.ui.activity.TourActivity;

public abstract class CameraSourceCameraAutoFocusCallbackIA<I extends WorkflowComponentFactory.read, VDB extends updateWork> extends WorkflowModuleCompanion<I, VDB> implements accessonVideoCaptured {
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager across threads.
     */
    private volatile r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    public CameraSourceCameraAutoFocusCallbackIA() {
        // Done in the constructor so the listener exists before the framework dispatches the
        // context.
        registerInjector();
    }

    // Injects dependencies as soon as a context becomes available.
    private void registerInjector() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void write(Context context) {
                CameraSourceCameraAutoFocusCallbackIA.this.inject();
            }
        });
    }

    @Override
    public final Object bs_() {
        return componentManager().bs_();
    }

    /**
     * componentManager() calls this at most once, under the lock.
     */
    protected r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q createComponentManager() {
        return new r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q(this);
    }

    public final r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager() {
        // The first null check avoids locking once the manager exists, and the second, inside the
        // lock, keeps two racing threads from creating two managers.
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
        // Setting the flag first makes any later call a no-op. The helper's result for this must
        // be a TourActivity and bs_() must return a CameraSourcePictureDoneCallback, or
        // ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((CameraSourcePictureDoneCallback) bs_()).injectTourActivity((TourActivity) accesssetHasOngoingCaptureRequestp.IconCompatParcelizer(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory and keeps it as the fallback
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
