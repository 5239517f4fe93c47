/*
 * Base activity that runs Hilt dependency injection for the enter-details screen before that
 * screen is used. The constructor registers a context-available listener that calls injectIfNeeded
 * once the activity has a context. That method gets the injector from a lazily built component
 * manager, casts the activity to its concrete type and injects it. The injected flag keeps
 * injection to at most one run. The default ViewModel factory is wrapped by Hilt's activity
 * factory.
 */
package o;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;

import ro.fenbeto.instantpayment.ui.EnterInstantPaymentDetailsActivity;

public abstract class EnterInstantPaymentDetailsBase<I extends ScreenContract.Input, VDB extends BindingBase> extends BaseBindingActivity<I, VDB> implements ComponentHolder {
    /**
     * volatile so that the unlocked null test in getComponentManager sees a fully built manager
     * published by another thread.
     */
    private volatile ActivityComponentManager component;
    private final Object lock = new Object();
    /**
     * Set before the inject call, so a repeated context callback never injects a second time.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.component == null) {
            synchronized (this.lock) {
                // The second null check inside the lock stops two threads that both passed the
                // outer check from each building a manager.
                if (this.component == null) {
                    this.component = createComponentManager();
                }
            }
        }
        return this.component;
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((EnterInstantPaymentDetailsActivityInjector) generatedComponent()).inject((EnterInstantPaymentDetailsActivity) CastUtil.cast(this));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                EnterInstantPaymentDetailsBase.this.injectIfNeeded();
            }
        });
    }

    public EnterInstantPaymentDetailsBase() {
        registerContextListener();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's factory as its delegate.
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
