/*
 * Wires Dagger Hilt member injection into a generic activity base. The constructor registers a
 * listener so inject runs once the context becomes available; inject reaches the component through
 * generatedComponent, which uses the lazily built ActivityComponentManager. The default ViewModel
 * factory is wrapped by Hilt, and the lifecycle overrides only call super.
 */
package o;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.p2p.activity.InterCardsTransferInputsActivity;

public abstract class isTooLarge<I extends ECGOST3410Signer.ActivityViewModelLazyKt, VDB extends updateWork> extends getMaxOutlen<I, VDB> implements accessonVideoCaptured {
    /**
     * Volatile so a manager published inside the lock is seen fully built by threads reading it
     * without locking.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public isTooLarge() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                isTooLarge.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return ActivityViewModelLazyKt().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager ActivityViewModelLazyKt() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Re-checked under the lock because another thread may have built the manager
                // between the first check and locking; without it two managers could be created.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        // The flag is set before the component call, so a repeated or re-entrant call returns
        // early. The component, cast to getSecurityStrength, receives this activity after it
        // passes through accesssetHasOngoingCaptureRequestp.IconCompatParcelizer and a cast to
        // InterCardsTransferInputsActivity.
        if (!this.injected) {
            this.injected = true;
            ((getSecurityStrength) generatedComponent()).IconCompatParcelizer((InterCardsTransferInputsActivity) accesssetHasOngoingCaptureRequestp.IconCompatParcelizer(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory, so ViewModelProvider requests
        // are served through the activity's component.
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
