/*
 * Base activity that injects its members once a context is available. The constructor registers a
 * context listener that calls inject. Inject gets the component from a ComponentManager that is
 * created lazily, then passes this activity to ActivityInjector. The default ViewModel factory is
 * also routed through Hilt's DefaultViewModelFactories. Subclasses may override
 * createComponentManager or inject.
 */
package internal;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectingActivity extends AppBaseActivity implements ComponentHolder {
    /**
     * Lock used only for the one-time creation of componentManager.
     */
    private final Object componentLock = new Object();
    /**
     * Volatile so that the read outside the lock in componentManager sees a fully built manager.
     */
    private volatile ComponentManager componentManager;
    /**
     * Set before injecting so a repeated context callback does not inject twice; it is read and
     * written without the lock.
     */
    private boolean injected = false;

    InjectingActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Calling inject from this callback rather than from the constructor delays building the
        // component until the activity has a context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectingActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads from each
     * creating a manager.
     */
    public final ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ActivityInjector) generatedComponent()).injectActivity((InjectionTarget) Casts.uncheckedCast(this));
        }
    }

    @Override
    public Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt's activity ViewModel factory is the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * This and the lifecycle overrides below only delegate to the superclass.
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
