/*
 * Abstract activity base that injects its own members once, through a component taken from a
 * lazily created ActivityComponentManager. The constructor registers a context-available listener,
 * and that listener calls inject, so injection waits until a context exists. The default
 * view-model factory is wrapped by Hilt's activity factory. The lifecycle overrides only delegate
 * to the superclass.
 */
package o;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.ActivityInjector;
import app.ComponentProvider;

import common.BaseViewModel;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class GeneratedComponentActivity<VD, VM extends common.BaseViewModel<VD>, VDB extends BindingHolder> extends MvvmActivity<VD, VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first read in componentManager sees a manager that is fully built
     * by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private boolean injected;

    /**
     * The injected flag stops a repeated context-available callback from injecting twice; it is
     * set before the injection call, so an injection that throws is not tried again.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ActivityInjector) generatedComponent()).injectActivity((InjectableActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    GeneratedComponentActivity() {
        this.injected = false;
        // Injection cannot happen in the constructor because no context exists yet, so it is
        // deferred to the first context-available callback.
        injectOnContextAvailable();
    }

    private void injectOnContextAvailable() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                GeneratedComponentActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Created lazily with double-checked locking.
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

    /**
     * Called at most once per activity, under the lock in componentManager; subclasses may
     * override it to supply a different manager bound to this activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass default, so view models can be built from
        // the activity's component while other view models still fall back to the default factory.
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
