/*
 * Base MVVM activity whose fields are injected by Hilt. The constructor registers a listener so
 * that injection runs once the activity's context becomes available, through a lazily built
 * ActivityComponentManager. The view model factory is also routed through Hilt so that injected
 * view models can be created. The lifecycle overrides only call their superclass methods.
 */
package app;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;

import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class InjectedMvvmActivity<VD, VM extends common.BaseViewModel<VD>, VDB extends androidx.databinding.ViewDataBinding>
        extends MvvmActivity<VD,VM,VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked locking in componentManager hands a fully built manager
     * to other threads.
     */
    private volatile ActivityComponentManager component;
    private final Object componentLock = new Object();
    private boolean injected = false;

    InjectedMvvmActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNecessary();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Subclasses may override this to supply a different manager, and componentManager calls it at
     * most once per activity.
     */
    protected ActivityComponentManager createComponent() {
        return new ActivityComponentManager(this);
    }

    // Lazily creates the component manager using double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    protected void injectIfNecessary() {
        // The flag is set before inject runs, so a repeated context callback or a call made during
        // injection does not inject twice.
        if (!this.injected) {
            this.injected = true;
            ((ActivityInjector) generatedComponent()).inject((InjectedActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(Context context) {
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
