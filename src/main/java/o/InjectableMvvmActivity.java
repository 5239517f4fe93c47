/*
 * Adds Hilt component management and one-time field injection to an MvvmActivity, exposing the
 * component through GeneratedComponentManager's generatedComponent. The constructor registers a
 * listener, and when androidx reports a context it calls injectIfNeeded. That method obtains the
 * component from a lazily built ActivityComponentManager and injects this activity into it. The
 * default view-model factory is wrapped by Hilt, and the lifecycle overrides only forward to the
 * superclass.
 */
package o;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.ActivityInjector;
import app.InjectedActivity;
import app.ComponentProvider;

import common.BaseViewModel;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class InjectableMvvmActivity<VD, VM extends common.BaseViewModel<VD>, VDB extends BaseBinding> extends MvvmActivity<VD, VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread seeing a non-null manager also sees its completed construction.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock;
    /**
     * Guards injection so it happens at most once, even if the context listener fires again.
     */
    private boolean injected;

    class InjectOnContextAvailable implements OnContextAvailableListener {
        InjectOnContextAvailable() {
        }

        @Override
        public void onContextAvailable(Context context) {
            InjectableMvvmActivity.this.injectIfNeeded();
        }
    }

    InjectableMvvmActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addInjectListener();
    }

    private void addInjectListener() {
        addOnContextAvailableListener(new InjectOnContextAvailable());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The null check outside the lock skips synchronization after creation, and the repeat inside
     * componentLock prevents two managers from being built by racing first calls.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set first, so a throwing inject is not retried; unsafeCast then passes
            // this activity as the injection target type without a checked cast.
            this.injected = true;
            ((ActivityInjector) generatedComponent()).inject((InjectedActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory takes the superclass default as its delegate.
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
