/*
 * Adds Hilt dependency injection to a ReinstallAppActivity base. A context-available listener
 * registered in the constructor makes injection run when the activity receives its context.
 * getComponentManager exposes the generated component from a lazily built
 * ActivityComponentManager. inject casts that component to ReinstallActivityInjector and passes
 * this activity to its write method. View models come from Hilt's activity factory, which wraps
 * the superclass default.
 */
package o;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.commons.ui.activity.ReinstallAppActivity;

public abstract class HiltReinstallActivity<VD, VM extends StatefulViewModel<VD>>
      extends ReinstallAppActivity<VD, VM> implements ComponentHolder {
    /**
     * Volatile because getComponent reads it without holding the lock.
     */
    private volatile ActivityComponentManager component;
    private final Object lock = new Object();
    private boolean injected = false;

    HiltReinstallActivity() {
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltReinstallActivity.this.inject();
            }
        });
    }

    @Override
    public final Object getComponentManager() {
        return this.getComponent().generatedComponent();
    }

    protected ActivityComponentManager createComponent() {
        return new ActivityComponentManager(this);
    }

    // Created lazily with double-checked locking
    public final ActivityComponentManager getComponent() {
        if (this.component == null) {
            synchronized(this.lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }

        return this.component;
    }

    /**
     * The injected flag is set first, so any later call returns without injecting again.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ReinstallActivityInjector)this.getComponentManager()).write((InjectedReinstallActivity)UncheckedCasts.wrap(this));
        }

    }

    /**
     * Hilt's factory handles the view models it knows and passes others to the superclass factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * These lifecycle overrides add nothing beyond the superclass calls.
     */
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
