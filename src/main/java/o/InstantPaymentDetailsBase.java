/*
 * Base activity that runs Hilt dependency injection for the details screen. Constructing it
 * registers a context-available listener, and when a context arrives injectIfNeeded takes the
 * injector from the component manager. The manager is built lazily under a lock, and the injector
 * casts the activity to its concrete class and injects it. The injected flag allows at most one
 * injection. Hilt's activity factory is layered over the superclass ViewModel factory.
 */
package o;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;

import ro.fenbeto.instantpayment.ui.InstantPaymentDetailsActivity;

public abstract class InstantPaymentDetailsBase<I extends ScreenContract.Input, VDB extends BindingBase> extends BaseBindingActivity<I, VDB> implements ComponentHolder {
    /**
     * Marked volatile so a thread reading it without the lock sees either null or a completely
     * constructed manager.
     */
    private volatile ActivityComponentManager component;
    private final Object lock = new Object();
    /**
     * Flipped to true before injecting, so a second context callback does nothing.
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
                // Rechecked under the lock so that concurrent first callers end up sharing one
                // manager.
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
            ((InstantPaymentDetailsActivityInjector) generatedComponent()).inject((InstantPaymentDetailsActivity) CastUtil.cast(this));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InstantPaymentDetailsBase.this.injectIfNeeded();
            }
        });
    }

    public InstantPaymentDetailsBase() {
        registerContextListener();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the superclass factory as its delegate.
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
