/*
 * Base activity that adds dependency injection to an MvvmActivity. The constructor registers a
 * context-available listener that calls inject. inject obtains the lazily built activity component
 * and passes this activity to it through write. The component manager is created at most once per
 * activity, using double-checked locking on a volatile field guarded by a private lock. The
 * default view-model factory is handed to Hilt's activity factory, and the lifecycle overrides
 * only delegate to the superclass.
 */
package o;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class append<VD, VM extends common.BaseViewModel<VD>, VDB extends updateWork> extends MvvmActivity<VD, VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object>
{
    /**
     * Volatile so that a manager published inside the lock is fully visible to threads that read
     * it without taking the lock.
     */
    private volatile ActivityComponentManager component;
    private final Object lock;
    private boolean injected;

    append() {
        this.lock = new Object();
        this.injected = false;
        // Injection is not run here; it is deferred until the context-available callback fires.
        this.injectOnce();
    }

    private void injectOnce() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager componentManager() {
        // The unlocked check skips the lock once the manager exists. The second check, inside the
        // lock, stops two threads that both saw null from creating two managers.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = this.createComponentManager();
                }
            }
        }
        return this.component;
    }

    protected void inject() {
        // The flag limits injection to one run even if the context-available callback fires more
        // than once.
        if (!this.injected) {
            this.injected = true;
            ((TeleTrusTNamedCurves2)this.generatedComponent()).write((TeleTrusTNamedCurves5)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's activity factory, and the result is used as
        // this activity's default view-model factory.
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
