/*
 * Abstract activity base that injects itself once, when a context first becomes available, using a
 * component from a lazily created InjectionComponentManager. The constructor registers the context
 * listener. inject() then casts the manager's component to ActivityInjector and passes this
 * activity through Casts.cast. The default ViewModel factory is wrapped by Hilt's activity
 * factory. The lifecycle overrides only delegate to the superclass.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class HiltBaseActivity<VD, VM extends ViewDataHolder<VD>> extends ViewModelActivity<VD, VM> implements ComponentOwner {
    /**
     * Volatile so that a thread passing the unlocked null check sees a fully constructed manager.
     */
    private volatile InjectionComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    HiltBaseActivity() {
        registerInjectionListener();
    }

    // Injects the activity as soon as a context is available.
    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltBaseActivity.this.inject();
            }
        });
    }

    @Override
    public final Object getComponent() {
        return getComponentManager().getComponent();
    }

    /**
     * Subclasses may override this to supply another manager; with the locking below it runs at
     * most once per activity.
     */
    protected InjectionComponentManager createComponentManager() {
        return new InjectionComponentManager(this);
    }

    // Created lazily with double-checked locking.
    public final InjectionComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        // The flag makes repeated context callbacks harmless; it is not synchronized, so it relies
        // on being called from one thread.
        if (!this.injected) {
            this.injected = true;
            ((ActivityInjector) getComponent()).inject((InjectableActivity) Casts.cast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory rather than replacing it.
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
