/*
 * Base for the workflow activity that sets up Hilt injection the same way the card activity base
 * does. A context-available listener registered in the constructor triggers a one-time injection.
 * That injection casts the lazily created component to PickCountryPrefixActivityInjector and
 * injects this instance as a PickCountryPrefixActivity. Default ViewModels come from Hilt's
 * activity factory layered over the superclass factory. The lifecycle overrides add nothing beyond
 * the superclass calls.
 */
package o;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import ro.fenbeto.enrollment.ui.activity.PickCountryPrefixActivity;

public abstract class BaseWorkflowActivity<I extends WorkflowComponentFactory.Model, VDB extends BindingBase>
        extends WorkflowModuleCompanion<I, VDB> implements ComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards injection so it runs at most once per activity instance, even if the context listener
     * fires again.
     */
    private boolean injected = false;

    public BaseWorkflowActivity() {
        // Registering here, before any context exists, is what guarantees that fields are injected
        // before code after super.onCreate uses them.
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
            // The second null check inside the lock ensures only one ActivityComponentManager is
            // ever created, even when threads race here.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((PickCountryPrefixActivityInjector) generatedComponent())
                    .injectPickCountryPrefixActivity((PickCountryPrefixActivity) UnsafePool.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback that Hilt's wrapper delegates to.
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
