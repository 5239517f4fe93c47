/*
 * Adds Hilt dependency injection to an MvvmActivity base. The constructor registers a
 * context-available listener, so injection runs when the activity receives its context. Injection
 * uses a component manager that is created lazily and shared across threads. The component it
 * yields is cast to MvvmActivityVariantInjector, which receives this activity. View models come
 * from a factory that lets Hilt supply them, wrapping the superclass default factory.
 */
package o;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class HiltMvvmActivityVariant<VD, VM extends common.BaseViewModel<VD>, VDB extends LayoutBinding>
      extends MvvmActivity<VD, VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread reading it outside the lock sees a fully constructed manager.
     */
    private volatile ActivityComponentManager component;
    private final Object lock = new Object();
    private boolean injected = false;

    HiltMvvmActivityVariant() {
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltMvvmActivityVariant.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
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
     * The injected flag guards this method, so a repeated context callback does not inject again.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((MvvmActivityVariantInjector)this.generatedComponent()).inject((InjectedMvvmActivityVariant)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can supply the view models it knows and pass the
        // others to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The lifecycle overrides below only delegate to the superclass.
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
