/*
 * Makes an MVVM activity build its own dependency component and inject itself once a context
 * exists. The constructor registers a context listener that calls injectIfNecessary. That method
 * asks generatedComponent for the component, which comes from a lazily created
 * ActivityComponentManager. The component then receives this activity as its ActivityHandler. View
 * models come from a factory that wraps the superclass default, so the component can take part in
 * creating them.
 */
package o;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import common.BaseViewModel;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class BaseMvvmActivity<VD, VM extends common.BaseViewModel<VD>, VDB extends BaseBinding> extends MvvmActivity<VD, VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object>{

    /**
     * Guards only the first creation of the component manager.
     */
    private final Object lock = new Object();

    /**
     * Volatile so a thread that sees a non-null manager outside the lock also sees it fully built.
     */
    private volatile ActivityComponentManager activityComponentManager;
    /**
     * Not volatile: it is read and written only inside injectIfNecessary, which the context
     * listener runs.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in package o can extend this activity.
     */
    BaseMvvmActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // ComponentActivity fires these listeners during onCreate, so injection happens before
        // subclasses use injected members.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNecessary();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    /**
     * Creates the component manager for this activity.
     */
    protected ActivityComponentManager createActivityComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // Double-checked locking: after the first call the lock is skipped, and the second null
        // check stops two racing threads from each building a manager.
        if (activityComponentManager == null) {
            synchronized (lock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createActivityComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Injects this activity through its component, only once.
     */
    protected void injectIfNecessary() {
        // The flag is set before the component is touched, so a second context callback or a
        // re-entrant call does nothing.
        if (!injected) {
            injected = true;
            ((ActivityComponent) generatedComponent()).setActivityHandler(
                    (ActivityHandler) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory instead of replacing it, so view models the component does
        // not handle are still built the normal way.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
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
