package o;

import android.content.Context;
import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.p2p.activity.DetailsSendMoneyActivity;

/**
 * Injects its members the first time a context becomes available, through a lazily created
 * ActivityComponentManager.
 */
public abstract class InjectableActivity<I extends ECGOST3410Signer.ScreenModel, VDB extends BindingBase> extends ECDSASigner<I, VDB> implements ComponentManagerHolder {
    private boolean injected;
    private final Object lock;
    private volatile ActivityComponentManager componentManager;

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public InjectableActivity() {
        this.componentManager = null;
        this.lock = new Object();
        this.injected = false;
        // Registered in the constructor, so the listener exists before any context is attached and
        // injection is not missed.
        registerListener();
    }

    private void registerListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectableActivity.this.injectIfNeeded();
            }
        });
    }

    @Override
    public final Object getComponentManager() {
        return componentManager().getComponentManager();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The volatile field makes a manager built by one thread visible
        // to the others, and the lock allows only one creation.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before inject runs, so a re-entrant call does not inject a second
            // time.
            this.injected = true;
            ((ActivityInjector) getComponentManager()).inject((DetailsSendMoneyActivity) UncheckedCasts.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory instead of replacing it, so the default ViewModels still
        // resolve.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
