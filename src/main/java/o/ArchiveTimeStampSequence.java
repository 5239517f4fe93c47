/*
 * Abstract activity base for Hilt-generated injection. Its constructor registers a listener, so
 * injectIfNeeded runs when the context becomes available. The activity is injected a single time
 * through a component manager that getComponent builds on first use. View models come from Hilt's
 * activity factory wrapped around the superclass default.
 */
package o;
import dagger.hilt.internal.UnsafeCasts;
import app.ActivityInjector;
import app.InjectedActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class ArchiveTimeStampSequence<VD, VM extends common.BaseViewModel<VD>, VDB extends BindingBase> extends MvvmActivity<VD, VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    private final Object lock = new Object();

    /**
     * Volatile so getComponent's unlocked null check sees the manager only after it is fully
     * built.
     */
    private volatile ActivityComponentManager component;
    /**
     * Set first, before the injector is called, so that any further context callback skips
     * injection.
     */
    private boolean injected = false;

    ArchiveTimeStampSequence() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    /**
     * Only getComponent calls this, while holding lock, so an override is invoked at most once per
     * instance.
     */
    protected ActivityComponentManager createComponent() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager getComponent() {
        if (component == null) {
            // The manager is created only if it is still null after the lock is taken, so
            // concurrent callers share one.
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ActivityInjector generatedComponent = (ActivityInjector) generatedComponent();
            generatedComponent.inject(
                    (InjectedActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory, which serves as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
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
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
    }
}
