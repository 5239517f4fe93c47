/*
 * Abstract MVVM activity base that sets up Hilt injection. The constructor registers a
 * context-available listener, and when it fires, inject() runs once: it fetches the activity
 * component through an ActivityComponentManager that is created lazily, then passes this activity
 * to it. The manager is built at most once under a double-checked lock. The default ViewModel
 * factory is wrapped by Hilt's activity factory. The lifecycle overrides only call the superclass.
 */
package o;
import dagger.hilt.internal.UnsafeCasts;
import org.bouncycastle.asn1.x500.RDN;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class TimeStampReq<VD, VM extends common.BaseViewModel<VD>, VDB extends updateWork> extends MvvmActivity<VD, VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Guards the one-time creation of componentHolder in componentManager().
     */
    private final Object componentHolderLock;

    /**
     * volatile so the unlocked first check in componentManager() sees a fully constructed manager
     * published by another thread.
     */
    private volatile ActivityComponentManager componentHolder;

    /**
     * Becomes true on the first inject(), so any later context-available callback does nothing.
     */
    private boolean injected;

    TimeStampReq() {
        this.componentHolderLock = new Object();
        this.injected = false;
        // ComponentActivity dispatches these listeners from its onCreate, so injection happens
        // during creation rather than in this constructor.
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                TimeStampReq.this.inject();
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
        // Double-checked locking: the common path skips the lock, and the second check stops two
        // racing threads from each building a manager.
        if (this.componentHolder == null) {
            synchronized (this.componentHolderLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = createComponentManager();
                }
            }
        }
        return this.componentHolder;
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the component call, so a call that throws is not retried by a
            // later callback.
            this.injected = true;
            ((X500Name) generatedComponent()).write((RDN) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply ViewModels for this activity, using the superclass factory as the
        // fallback.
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
