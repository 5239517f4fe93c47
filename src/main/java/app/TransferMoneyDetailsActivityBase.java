/*
 * Base activity that wires dependency injection for TransferMoneyDetailsActivity: the constructor
 * registers a listener that calls inject once a context is available, and inject gets a component
 * through componentManager and passes the activity to its write method. The component manager is
 * created lazily, once per instance, and may be read from any thread. The ViewModel factory is
 * wrapped by Hilt's DefaultViewModelFactories, and the lifecycle overrides only delegate to the
 * superclass.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import o.GOST3410Signer;
import o.r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q;
import ro.fenbeto.p2p.activity.TransferMoneyDetailsActivity;

public abstract class TransferMoneyDetailsActivityBase<I extends WorkflowComponentFactory.Input, VDB extends BindingBase> extends WorkflowModuleCompanion<I, VDB> implements ComponentSource {
    /**
     * Volatile so the unlocked first check in componentManager sees a fully built manager.
     */
    private volatile r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting so a repeated context callback or a subclass call does not inject
     * twice.
     */
    private boolean injected = false;

    public TransferMoneyDetailsActivityBase() {
        this.addInjectionListener();
    }

    // Injects once a context becomes available.
    private void addInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                TransferMoneyDetailsActivityBase.this.inject();
            }
        });
    }

    @Override
    public final Object bs_() {
        return this.componentManager().bs_();
    }

    /**
     * Subclasses may override this to supply another manager; componentManager calls it at most
     * once per instance, while holding the lock.
     */
    protected r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q createComponentManager() {
        return new r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q(this);
    }

    // Lazily creates the component manager with double-checked locking.
    public final r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((GOST3410Signer) this.bs_()).write((TransferMoneyDetailsActivity)Casts.cast(this));
        }

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can supply ViewModels for this activity.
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
