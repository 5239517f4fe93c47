/*
 * Supplies an MVVM activity with its dependency-injection component and injects the activity when
 * its context first becomes available. A listener registered in the constructor calls injectOnce,
 * which obtains an MvvmActivityInjector from generatedComponent. That component comes from an
 * ActivityComponentManager created lazily, once per instance. ViewModel creation goes through a
 * factory that wraps the superclass default, and the lifecycle overrides forward to super
 * unchanged.
 */
package app;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class BaseMvvmActivity<VD, VM extends common.BaseViewModel<VD>, VDB extends o.DataBindingBase> extends MvvmActivity<VD, VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    /**
     * Guards only the one-time creation in componentManager; reads after that take no lock.
     */
    private final Object componentLock = new Object();
    private boolean injected = false;

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // app.ComponentSource
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns the same manager on every call for this instance; createComponentManager is invoked
     * only by the first caller that finds the field still null inside the lock.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    BaseMvvmActivity() {
        // The listener must exist before the context is attached, so it is added here rather than
        // in onCreate.
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                BaseMvvmActivity.this.injectOnce();
            }
        });
    }

    protected void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((MvvmActivityInjector) generatedComponent()).inject((InjectedMvvmActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass default factory instead of replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
