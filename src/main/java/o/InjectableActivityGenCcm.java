/*
 * Creates the Hilt component for a BaseMediaActivity subclass lazily and injects the activity at
 * most once. The constructor registers a context-available listener, so injection starts when
 * androidx first supplies a context. injectIfNeeded reaches the component through
 * getComponentManager, which creates its manager only on first use. The view-model factory is
 * wrapped by Hilt, and the remaining lifecycle methods just call super.
 */
package o;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.ComponentProvider;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableActivityGenCcm extends BaseMediaActivity implements ComponentProvider {
    /**
     * Null until the first getComponentManager call; volatile so the published manager is seen
     * fully constructed by other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock;
    /**
     * Flipped before the component call, so repeated context callbacks or a failed inject never
     * retry injection.
     */
    private boolean injected;

    class InjectOnContextAvailable implements OnContextAvailableListener {
        InjectOnContextAvailable() {
        }

        @Override
        public void onContextAvailable(Context context) {
            InjectableActivityGenCcm.this.injectIfNeeded();
        }
    }

    InjectableActivityGenCcm() {
        this.componentLock = new Object();
        this.injected = false;
        addInjectListener();
    }

    private void addInjectListener() {
        addOnContextAvailableListener(new InjectOnContextAvailable());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The outer null check avoids locking once the manager exists, and the inner check under the
     * lock stops two first callers from each creating one.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((KeyFactoryInjector) generatedComponent()).inject((KeyGenEntryPoint) ComponentEntryPoints.get(this));
        }
    }

    @Override
    public Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory to Hilt as the fallback.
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
