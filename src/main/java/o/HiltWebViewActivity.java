/*
 * Abstract web-view activity base with the same lazy, once-only injection flow as the other Hilt
 * base. A context-available listener calls inject(), which fetches the component through
 * componentManager(). That method builds the manager under a lock on first use. The component is
 * then cast to WebViewActivityInjector and given this instance as a WebViewActivity. ViewModels
 * come from Hilt's activity factory layered over the default one.
 */
package o;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class HiltWebViewActivity<VD, VM extends common.BaseViewModel<VD>, VDB extends updateWork> extends MvvmActivity<VD, VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * One-shot guard so inject() runs its body only on the first call.
     */
    private boolean injected;
    /**
     * volatile lets the fast path in componentManager() read the manager safely without taking the
     * lock.
     */
    private volatile r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q cachedComponentManager;
    private final Object lock;

    HiltWebViewActivity() {
        super();
        injected = false;
        // Created before the listener is registered, so the lock is ready whenever the first
        // injection happens.
        lock = new Object();
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Runs when androidx reports the context available during onCreate, so injection
                // precedes subclass setup code.
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Subclasses may override this; it is invoked at most once thanks to the locking below.
     */
    protected r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q createComponentManager() {
        return new r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q(this);
    }

    public final r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager() {
        // The second null check inside the lock stops two racing threads from each building a
        // manager.
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    protected void inject() {
        if (!injected) {
            // The cast throws ClassCastException unless this instance really is a WebViewActivity,
            // and the component must implement WebViewActivityInjector.
            injected = true;
            ((WebViewActivityInjector) generatedComponent()).inject((WebViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed through as the fallback for ViewModels Hilt does not
        // provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(Context context) {
        // These lifecycle overrides add nothing beyond calling the superclass.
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
