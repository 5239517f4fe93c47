/*
 * Base for a Hilt-injected MvvmActivity that creates its component manager lazily and injects
 * itself once, as soon as its context becomes available. The constructor registers a
 * context-available listener that calls inject. inject casts generatedComponent to
 * PreHandlerListener and hands it this activity. generatedComponent reads from the shared
 * componentManager, which getComponentManager builds under a lock on first use. The default
 * ViewModel factory is wrapped so Hilt can supply view models.
 */
package o;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class toAlpha3Code<VD, VM extends common.BaseViewModel<VD>, VDB extends updateWork> extends MvvmActivity<VD, VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so a thread that skips the lock in getComponentManager still sees a fully built
     * manager.
     */
    private volatile r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager;
    /**
     * Guards inject so repeated context callbacks inject only once.
     */
    private boolean injected = false;
    private final Object lock = new Object();

    toAlpha3Code() {
        // Registered here so injection runs when the context arrives, before subclasses use
        // injected members.
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                toAlpha3Code.this.inject();
            }
        });
    }

    @Override // o.accessonVideoCaptured
    public final Object generatedComponent() {
        return getComponentManager().bs_();
    }

    /**
     * Subclasses may override this to supply another manager; it is called at most once per
     * instance through getComponentManager.
     */
    protected r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q createComponentManager() {
        return new r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q(this);
    }

    public final r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q getComponentManager() {
        // Double-checked locking: the outer test avoids locking after creation, and the inner test
        // stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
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
            ((PreHandlerListener) generatedComponent()).read((preHandler) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to DefaultViewModelFactories.getActivityFactory, which
        // returns the factory used from here on.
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
