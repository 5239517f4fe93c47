/*
 * Activity base that injects itself once its context is available. The constructor registers a
 * listener that calls inject. inject asks the lazily created component manager for its component
 * and injects this activity through it. The default ViewModel factory is wrapped by Hilt's
 * activity factory.
 */
package o;

import android.content.Context;
import android.os.Bundle;

public abstract class CustomNamedCurves8<VD, VM extends moveToSydeVioOrPermissions<VD>> extends DaggerWorkflowComponentWorkflowComponentImplGetJsonParserProvider<VD, VM> implements accessonVideoCaptured {
    private volatile r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    CustomNamedCurves8() {
        addOnMultiWindowModeChangedListener();
    }

    private void addOnMultiWindowModeChangedListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                CustomNamedCurves8.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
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

    public final r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock makes sure only one is created when two threads race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called at most once per instance, through getComponentManager; subclasses may override it to
     * supply another manager.
     */
    protected r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q createComponentManager() {
        return new r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q(this);
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so any repeated call does nothing, even one made
            // during injection or after injection throws.
            this.injected = true;
            ((ECDecryptor) generatedComponent()).inject((CustomNamedCurves9) accesssetHasOngoingCaptureRequestp.uncheckedCast(this));
        }
    }
}
