/*
 * Gives MvvmActivity subclasses Hilt injection and a Hilt-wrapped default view-model factory. A
 * context-available listener registered in the constructor makes inject run as soon as a context
 * is attached. inject casts the generated component to HiltMvvmActivityAltInjector and passes this
 * activity, cast to InjectedMvvmActivityAlt, to injectMvvmActivityAlt. Both the component and the
 * injection come through one ActivityComponentManager, created on the first request and reused
 * afterwards.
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

public abstract class HiltMvvmActivityAlt<VD, VM extends common.BaseViewModel<VD>, VDB extends androidx.databinding.ViewDataBinding> extends MvvmActivity<VD, VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object>{
    /**
     * Published through a volatile write, so threads that skip the lock in getComponentManager
     * still see the finished object.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    HiltMvvmActivityAlt() {
        this.registerInjector();
    }

    private void registerInjector() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltMvvmActivityAlt.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Double-checked locking on lock: the unlocked test avoids synchronizing after creation, and
     * the locked test stops two racing callers from each building a manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized(this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected void inject() {
        // The flag makes later calls no-ops, so fields are injected at most once per instance.
        if (!this.injected) {
            this.injected = true;
            ((HiltMvvmActivityAltInjector) this.generatedComponent())
                    .injectMvvmActivityAlt((InjectedMvvmActivityAlt) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's activity factory, and that result becomes the
        // default factory for this activity's view models.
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
