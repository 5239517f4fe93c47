/*
 * Provides an injection component for a workflow activity and injects the activity once its
 * context is available. A listener added in the constructor calls injectOnce, which asks
 * generatedComponent for an AddPaymentCardActivityInjector. generatedComponent in turn reads a
 * lazily built ActivityComponentHolder. The ViewModel factory wraps the superclass default, and
 * the lifecycle overrides only call super.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.enrollment.ui.activity.AddPaymentCardActivity;

public abstract class BaseWorkflowActivity<F extends WorkflowComponents.Input, VDB extends DataBindingBase> extends WorkflowActivity<F, VDB> implements ComponentSource {
    private volatile ActivityComponentHolder componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    protected ActivityComponentHolder createComponentManager() {
        return new ActivityComponentHolder(this);
    }

    @Override // app.ComponentSource
    public final Object generatedComponent() {
        // Uses the holder's getComponent; the holder itself is created on first use by
        // componentManager.
        return componentManager().getComponent();
    }

    public final ActivityComponentHolder componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Still inside the lock, so only one holder is created even if several threads
                    // arrive together.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public BaseWorkflowActivity() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                BaseWorkflowActivity.this.injectOnce();
            }
        });
    }

    protected void injectOnce() {
        if (!this.injected) {
            // Marked before injecting so this runs at most once per instance; the inject call's
            // explicit cast means the instance must be an AddPaymentCardActivity, or it throws
            // ClassCastException.
            this.injected = true;
            ((AddPaymentCardActivityInjector) generatedComponent()).inject((AddPaymentCardActivity) Casts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
