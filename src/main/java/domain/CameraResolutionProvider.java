/*
 * Base activity that wires dependency injection. It lazily builds one ActivityComponentManager,
 * asks it for the generated component and uses that component to inject the activity once its
 * context becomes available. The constructor registers the listener, so injection runs through the
 * context-available callback, while the lifecycle overrides only delegate to super. The default
 * view model factory is wrapped by Hilt's activity factory.
 */
package domain;

import android.content.Context;
import android.os.Bundle;

import ro.fenbeto.boot.ui.activity.PushNotificationHandlingActivity;

public abstract class CameraResolutionProvider<I extends WorkflowComponentFactory.Model, VDB extends ScreenBinding> extends WorkflowModuleCompanion<I, VDB> implements ComponentManagerHolder
{
    /**
     * Volatile, so the unlocked first check in getComponentManager sees a fully built manager that
     * another thread has published.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock;
    private boolean injected;
    
    public CameraResolutionProvider() {
        this.lock = new Object();
        this.injected = false;
        this.registerOnContextAvailableListener();
    }
    
    private void registerOnContextAvailableListener() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                CameraResolutionProvider.this.inject();
            }
        });
    }
    
    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }
    
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    
    /**
     * Double-checked locking on lock makes createComponentManager run at most once per instance,
     * even when several threads make the first call at the same time.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
    
    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a second context-available callback does
            // nothing. The activity must really be a PushNotificationHandlingActivity, or the cast
            // throws ClassCastException.
            this.injected = true;
            ((CameraSourceCameraNotAvailable)this.generatedComponent()).injectPushNotificationHandlingActivity((PushNotificationHandlingActivity)UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(final Context context) {
        super.attachBaseContext(context);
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
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
    }
}
