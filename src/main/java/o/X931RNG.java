/*
 * Activity base class that injects its own dependencies once it has a context. The constructor
 * registers a context-available listener that calls inject. inject gets the component from a
 * lazily created holder and passes this activity, cast to DetailsRequestMoneyActivity, into it.
 * The view-model factory wraps the default one with Hilt's activity factory, and the lifecycle
 * overrides only delegate to super.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import ro.fenbeto.p2p.activity.DetailsRequestMoneyActivity;

public abstract class X931RNG<I extends ECGOST3410Signer.ActivityViewModelLazyKt, VDB extends updateWork> extends ECDSASigner<I, VDB> implements GeneratedComponentHolder {
    /**
     * Guard that limits inject to one run per instance.
     */
    private boolean injected;
    private final Object componentManagerLock;
    /**
     * Volatile for the double-checked locking in componentManager.
     */
    private volatile ActivityComponentHolder componentManager;

    public X931RNG() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registering the listener in the constructor means subclasses never need to call inject
        // themselves.
        this.addInjectionListener();
    }

    private void addInjectionListener() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                X931RNG.this.inject();
            }
        });
    }

    @Override
    public final Object getComponent() {
        return this.componentManager().getComponent();
    }

    protected ActivityComponentHolder createComponentManager() {
        return new ActivityComponentHolder(this);
    }

    public final ActivityComponentHolder componentManager() {
        // Double-checked locking: the lock is taken only while the holder is null, and the check
        // is repeated inside it so only one holder is built.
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
            // The flag is set before the component call, so a repeated context callback will not
            // inject a second time.
            this.injected = true;
            ((SP800SecureRandom)this.getComponent()).read((DetailsRequestMoneyActivity)Casts.unsafeCast(this));
        }

    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default factory from super so that injected view
        // models can be created.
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
