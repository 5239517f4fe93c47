/*
 * Activity base that builds its dependency-injection component on first demand and injects the
 * activity at most once. The constructor registers a context-available listener that calls
 * inject(), which reads generatedComponent(), which in turn lazily creates the component manager
 * through the overridable createComponentManager(). The default view-model factory is routed
 * through Hilt's activity factory helper.
 */
package o;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.ActivityInjector;

import common.BaseViewModel;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ComponentBaseActivity<VM extends BaseViewModel<ActivityViewData>> extends BaseMvvmActivity<VM> implements ComponentHolder {
    /**
     * Volatile so that a thread passing the unlocked null check in componentManager() sees a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject(); it is set before injecting, so a later call from the listener or a subclass
     * does nothing.
     */
    private boolean injected = false;

    ComponentBaseActivity() {
        // Registering in the constructor puts the listener in place before any context arrives.
        addOnMultiWindowModeChangedListener();
    }

    private void addOnMultiWindowModeChangedListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ComponentBaseActivity.this.inject();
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

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {
        // The first check skips the lock once a manager exists; the second stops two racing
        // threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
            ((ActivityInjector) generatedComponent()).inject((InjectableActivity) CastUtils.unsafeCast(this));
        }
    }

    @Override
    public Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to the helper, which wraps it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
