/*
 * Base for MVVM activities that are wired through Hilt. The constructor registers a
 * context-available listener, so injectDependencies runs once the activity has a context; it casts
 * the component to ActivityInjector and injects this activity a single time. componentManager
 * creates its manager lazily under double-checked locking and backs generatedComponent. The view
 * model factory wraps the superclass default with Hilt's activity factory, and the lifecycle
 * overrides only delegate to the superclass.
 */
package app;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class BaseInjectingActivity<VD, VM extends common.BaseViewModel<VD>, VDB extends androidx.databinding.ViewDataBinding>
        extends MvvmActivity<VD, VM, VDB> implements ViewDataHost {
    /**
     * Set before inject is called, so a repeated context callback, or a re-entrant call during
     * injection, returns without injecting again.
     */
    private boolean alreadyInjected = false;

    /**
     * volatile so a thread that skips the lock in componentManager still sees a fully assigned
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object lock = new Object();

    BaseInjectingActivity() {
        // The listener must exist before the context becomes available, because that event is what
        // triggers injection.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectDependencies();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Overridable factory; componentManager calls it at most once per activity because creation
     * happens under the lock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Injects this activity only once.
    protected void injectDependencies() {
        if (!alreadyInjected) {
            alreadyInjected = true;
            ((ActivityInjector) generatedComponent()).inject((InjectedActivity)
                    UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate that Hilt's activity factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
