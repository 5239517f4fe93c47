/*
 * Injects dependencies into the activity once, as soon as it gets a context, through a component
 * manager it creates lazily. The constructor registers a context-available listener that calls
 * injectIfNecessary. That method gets the generated component through getComponentManager, casts
 * it to ActivityInjector and injects this activity. The manager is built under double-checked
 * locking on a private lock, so concurrent first callers share one instance. The default
 * view-model factory is wrapped by Hilt's activity factory, and the lifecycle overrides only
 * delegate to super.
 */
package o;

import app.ActivityInjector;

import android.content.Context;
import android.os.Bundle;

public abstract class BaseInjectingActivity<VM extends ScreenViewModel> extends ViewModelActivity<VM> implements GeneratedComponentProvider {
    /**
     * Volatile so that a manager published inside the synchronized block is seen fully built by
     * threads that read it in the unlocked first check.
     */
    private volatile ComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    BaseInjectingActivity() {
        registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        // Dependencies are injected as soon as a context is available.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseInjectingActivity.this.injectIfNecessary();
            }
        });
    }

    @Override
    public final Object getGeneratedComponent() {
        return getComponentManager().getGeneratedComponent();
    }

    /**
     * Overridable factory that getComponentManager calls at most once per activity, inside the
     * lock.
     */
    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    public final ComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void injectIfNecessary() {
        if (!this.injected) {
            // Set before injecting, so a later context-available callback does not inject a second
            // time.
            this.injected = true;
            ((ActivityInjector) getGeneratedComponent()).inject((InjectedActivity) Casts.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the superclass default rather than replacing it.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
