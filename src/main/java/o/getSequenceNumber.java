/*
 * Base for a Hilt-injected activity. The constructor registers a context listener, and when a
 * context becomes available, inject asks the activity component to inject this instance.
 * getComponentManager creates the ActivityComponentManager on first use under double-checked
 * locking and returns the same one afterwards. getDefaultViewModelProviderFactory wraps the
 * superclass factory with Hilt's activity factory. The lifecycle overrides only call the
 * superclass.
 */
package o;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class getSequenceNumber extends BiometricTokenStorageTaskMediaInput implements ComponentHolder {
    /**
     * Volatile so that a thread skipping the lock in double-checked locking sees a fully
     * constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    getSequenceNumber() {
        // Registered in the constructor so injection runs when the context arrives, without
        // subclasses having to call inject themselves.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                getSequenceNumber.this.inject();
            }
        });
    }

    @Override
    public final Object getComponent() {
        return getComponentManager().getComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager getComponentManager() {
        // The first check avoids locking once the manager exists; the second check, under the
        // lock, stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        if (!this.injected) {
            // Set before the component call so that further calls to inject do nothing; injection
            // happens at most once per instance.
            this.injected = true;
            ((getAPDUListeners) getComponent()).injectActivity((fillBufferFromFile) Casts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory is given the superclass factory to wrap.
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
