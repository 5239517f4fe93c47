/*
 * Base activity that adds Hilt dependency injection to a view-model activity. A component manager
 * is created lazily under double-checked locking and supplies the component that injects this
 * activity. Injection runs once, triggered by a context-available listener registered in the
 * constructor. The default view-model factory is wrapped by Hilt's activity factory so Hilt can
 * supply view models, while the lifecycle overrides only call their superclass.
 */
package o;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltViewModelActivity<VD, VM extends MvvmViewModel<VD>> extends BaseViewModelActivity<VD, VM> implements ComponentManagerHolder {

    /**
     * volatile so that threads passing the unlocked check in componentManager() see a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    HiltViewModelActivity() {
        // Registering here, in the constructor, ensures the listener exists before any context is
        // attached.
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNecessary();
            }
        });
    }

    @Override
    public final Object componentData() {
        return componentManager().componentData();
    }

    /**
     * Overridable hook that builds the manager; componentManager() guards it with a lock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked inside the lock so two racing threads cannot both create a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectIfNecessary() {
        if (!injected) {
            // The flag is set before injecting, so repeated context callbacks inject only once.
            injected = true;
            ((ViewModelActivityInjector) componentData()).inject((InjectedViewModelActivity) UncheckedCasts.cast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models Hilt knows about are built by Hilt, with the
        // original factory passed in alongside.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(Context base) {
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
