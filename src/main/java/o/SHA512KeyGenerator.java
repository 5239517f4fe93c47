/*
 * Abstract activity base that gives its MvvmActivity subclasses dependency injection. The
 * constructor registers a context-available listener, so inject runs when the activity's context
 * becomes available. inject reaches the component through getComponentManager, which lazily builds
 * one ActivityComponentManager per instance. The default ViewModel factory is routed through
 * DefaultViewModelFactories with this activity, so view models are created through the same
 * component.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class SHA512KeyGenerator<VD, VM extends common.BaseViewModel<VD>, VDB extends androidx.databinding.ViewDataBinding>
        extends MvvmActivity<VD, VM, VDB>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Written once under lockObj and read without the lock; volatile makes a manager built on one
     * thread fully visible to readers on another.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lockObj = new Object();
    /**
     * Set before the component's inject call, so any later call to inject on the same instance
     * does nothing.
     */
    private boolean partialInject = false;

    SHA512KeyGenerator() {
        registerOnContextAvailableListener();
    }

    // Injection runs once the activity's context becomes available
    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                SHA512KeyGenerator.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Overridable hook, called at most once per instance from getComponentManager while lockObj is
     * held.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Double-checked locking: the unlocked null check skips the lock once the manager exists, and
     * the check inside the lock stops two threads that both saw null from each building a manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lockObj) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    /**
     * Casts the component to the interface whose inject accepts this activity's type, and passes
     * this through UnsafeCasts so the activity itself receives its members.
     */
    protected void inject() {
        if (!partialInject) {
            partialInject = true;
            ((SkeinDigest_256_128) generatedComponent()).inject(
                    (SkeinDigest_1024_1024) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * These lifecycle overrides only call super and add no behavior of their own.
     */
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
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
    }
}
