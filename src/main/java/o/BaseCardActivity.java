/*
 * Base activity that sets up Hilt injection. A listener registered in the constructor calls
 * injectIfNecessary once a context exists. That call gets the generated component from a lazily
 * built ActivityComponentManager and asks it, cast to CardService, to inject this activity as a
 * CardActivity. The ViewModel factory is wrapped by Hilt's activity factory, and the lifecycle
 * overrides only delegate to the superclass.
 */
package o;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class BaseCardActivity extends BaseActivity implements ComponentManagerHolder {
    /**
     * Built on first use by componentManager(). It is volatile so a thread that sees it non-null
     * also sees it fully constructed.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    BaseCardActivity() {
        // Registered in the constructor so injection happens when the context is first delivered,
        // before any subclass code that runs after super.onCreate.
        registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNecessary();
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

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked lock: the second null test stops two threads that both passed the
            // first check from building two managers.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectIfNecessary() {
        // The flag is set before the injector call, so a repeated context callback skips injection
        // instead of running it again.
        if (!injected) {
            injected = true;
            ((CardService) generatedComponent()).injectCardActivity((CardActivity) UnsafePool.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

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
    public void onCreate(Bundle state) {
        super.onCreate(state);
    }
}
