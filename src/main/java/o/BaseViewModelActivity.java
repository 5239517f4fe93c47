/*
 * Abstract activity base that owns a lazily created component manager and injects itself once
 * through ActivityInjector when its context becomes available. It also wraps the default ViewModel
 * factory with Hilt's activity factory. The lifecycle overrides only delegate to the superclass.
 */
package o;
import dagger.hilt.internal.UnsafeCasts;
import app.ActivityInjector;
import app.InjectedActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class BaseViewModelActivity<VD, VM extends common.BaseViewModel<VD>, VDB extends updateWork> extends MvvmActivity<VD, VM,
        VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    BaseViewModelActivity() {
        super();
        // Registered in the constructor so that injection is wired up before the context-available
        // event can be dispatched.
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
        return getComponentManager().generatedComponent();
    }

    /**
     * Called at most once, under componentManagerLock, from getComponentManager; subclasses may
     * override it to supply a different manager.
     */
    protected r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q createComponentManager() {
        return new r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q(this);
    }

    public final r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q getComponentManager() {
        // Checked again inside the lock so that two threads racing here build only one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Set before inject so that a repeated context callback skips injection instead of
            // injecting twice.
            injected = true;
            ((ActivityInjector) generatedComponent()).inject((InjectedActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's factory as its delegate.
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
