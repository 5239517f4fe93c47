/*
 * Base activity that runs dependency injection once, as soon as a context is available, through a
 * lazily created component manager. The constructor registers a context-available listener that
 * calls inject. inject fetches the generated component through getComponentManager and has it
 * inject this activity, and a flag stops it from running twice. The default ViewModel factory is
 * wrapped by Hilt's activity factory so view models come from the injection graph.
 */
package o;

import app.ActivityInjector;

import common.BaseViewModel;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseActivity<VD, VM extends BaseViewModel<VD>> extends BaseBindingActivity<VD, VM> implements ComponentHolder {
    /**
     * Volatile so that the double-checked lock in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityInjectorManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // o.ComponentHolder
    public final Object generatedComponent() {
        return getComponentManager().component();
    }

    /**
     * Subclasses may override this to supply another manager; the lock in getComponentManager
     * calls it at most once per activity.
     */
    protected ActivityInjectorManager createComponentManager() {
        return new ActivityInjectorManager(this);
    }

    public final ActivityInjectorManager getComponentManager() {
        // The first check skips the lock once the manager exists, and the second check inside the
        // lock stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a later context-available callback or a
            // subclass call does not inject again.
            this.injected = true;
            ((ActivityInjector) generatedComponent()).read((InjectedActivity) Casts.unsafeCast(this));
        }
    }

    HiltBaseActivity() {
        addInjectionListener();
    }

    private void addInjectionListener() {
        // Injection has to wait for the context, so it is tied to this callback instead of running
        // in the constructor.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                HiltBaseActivity.this.inject();
            }
        });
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
