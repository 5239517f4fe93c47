/*
 * Connects an MVVM activity to Hilt. A component manager is created lazily on first use. A
 * context-available listener registered in the constructor injects the activity through the
 * generated component once a context exists. The default ViewModel factory is swapped for Hilt's
 * activity factory, which wraps the superclass factory. The lifecycle overrides only delegate to
 * the superclass.
 */
package o;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import common.BaseViewModel;

import android.content.Context;
import android.os.Bundle;

import ro.fenbeto.commons.ui.activity.MvvmActivity;

/**
 * Base activity that sets up Hilt injection for MVVM activities.
 */
public abstract class BaseActivity<VD, VM extends common.BaseViewModel<VD>, VDB extends BaseBinding>
        extends MvvmActivity<VD, VM, VDB>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked first check in getComponentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    BaseActivity() {
        super();
        // Registering here, in the constructor, means injection happens as soon as the activity
        // receives its context.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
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
     * Subclasses may override this to supply another manager; getComponentManager calls it at most
     * once, under componentLock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Lazily creates the component manager using double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * The flag is set before injecting, so repeated calls do nothing and an inject call that
     * throws is not tried again.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((BaseActivityInjector) generatedComponent())
                    .inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass factory, so ViewModels obtained through it can be
        // provided by Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
