/*
 * Adds Hilt field injection and a Hilt view-model factory to a state-view-model activity, in the
 * same way as InjectedActivityBase but with InjectedActivity2Injector and InjectedActivity2 as the
 * injection types. On construction a listener is registered that runs inject when a context
 * becomes available. inject builds the component through a lazily created ActivityComponentManager
 * and injects this activity at most once, and the remaining lifecycle overrides delegate straight
 * to super.
 */
package o;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectedActivityBase2<VD, VM extends BaseStateViewModel<VD>> extends BaseStateViewModelActivity<VD, VM> implements accessonVideoCaptured {

    /**
     * Written once under the lock; volatile lets the unlocked first check in getComponentManager
     * see a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object lock = new Object();

    private boolean injected = false;

    InjectedActivityBase2() {
        super();
        // Injection is deferred to the listener rather than done here in the constructor.
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Protected and not final, so a subclass can supply a different manager; it is called from
     * inside the lock in getComponentManager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Injection entry point.
     */
    protected void inject() {
        // Guard so a second context-available callback does not inject again.
        if (!injected) {
            injected = true;
            ((InjectedActivity2Injector) generatedComponent()).inject((InjectedActivity2) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
