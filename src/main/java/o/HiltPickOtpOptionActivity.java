/*
 * Base for a screen that gets its dependencies from Hilt. The constructor registers a listener,
 * and when the context becomes available the listener injects the concrete PickOtpOptionActivity
 * once. The component manager behind generatedComponent is created lazily under double-checked
 * locking. The default ViewModel factory is routed through Hilt, and the lifecycle overrides only
 * call super.
 */
package o;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.enrollment.ui.activity.PickOtpOptionActivity;

public abstract class HiltPickOtpOptionActivity<I extends WorkflowComponentFactory.Component, VDB extends BindingBase> extends WorkflowModuleCompanion<I, VDB> implements ComponentHolder {
    /**
     * volatile so that the manager assigned inside the lock is seen completely by threads that
     * read it without locking.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Stops a second injection when onContextAvailable runs again.
     */
    private boolean injected = false;

    public HiltPickOtpOptionActivity() {
        // The listener is added before onCreate dispatches context availability, so injection
        // finishes before subclass code that follows super.onCreate.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Double-checked locking: the unlocked check avoids synchronizing once the manager exists, and
     * the second check stops two threads from each creating one.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectOnce() {
        // injected is set before inject is called, so an exception from inject is not retried. The
        // cast fails unless this object is a PickOtpOptionActivity.
        if (!injected) {
            injected = true;
            ((PickOtpOptionActivityInjector) generatedComponent()).inject((PickOtpOptionActivity) Casts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is passed to Hilt, which uses it for view models that Hilt does
        // not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(android.content.Context base) {
        super.attachBaseContext(base);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
