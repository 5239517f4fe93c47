/*
 * Abstract MVVM activity base that wires Hilt injection. The constructor registers a
 * context-available listener. When a context becomes available, the listener calls
 * injectIfNecessary, which takes the generated component from a lazily created
 * ActivityComponentManager and injects this activity through it. The default ViewModel factory is
 * wrapped so Hilt can supply ViewModels, and the lifecycle overrides only delegate to the
 * superclass.
 */
package domain;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.commons.ui.activity.MvvmActivity;

import app.ActivityInjector;
import app.InjectedActivity;

public abstract class HiltBaseActivity<VD, VM extends common.BaseViewModel<VD>, VDB extends androidx.databinding.ViewDataBinding> extends MvvmActivity<VD, VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * volatile is required by the double-checked creation in getComponentManager, so other threads
     * see a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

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

    /**
     * Registering here, before any lifecycle call, lets injection run when the context becomes
     * available during super.onCreate, so subclass code after that call sees injected fields.
     */
    HiltBaseActivity() {
        setupInjection();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    // Injects dependencies as soon as a context becomes available.
    private void setupInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltBaseActivity.this.injectIfNecessary();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager getComponentManager() {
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
     * The flag makes injection run only once even if the listener fires again; it is set before
     * inject, so a re-entrant call does nothing.
     */
    protected void injectIfNecessary() {
        if (!this.injected) {
            this.injected = true;
            ((ActivityInjector) generatedComponent()).inject((InjectedActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Wraps the superclass factory with Hilt's activity factory, which falls back to that factory
     * for ViewModels that Hilt does not provide.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
