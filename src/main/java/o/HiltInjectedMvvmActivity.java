/*
 * Abstract activity base that injects its dependencies through a lazily built component manager.
 * The constructor registers a context-available listener that calls inject(). generatedComponent()
 * goes through componentManager(), which creates the manager once under a lock. inject() casts
 * that component to KeyGen192Callback and hands itself over as an InjectedMvvmActivity. The
 * default ViewModel factory is wrapped by Hilt's activity factory.
 */
package o;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class HiltInjectedMvvmActivity<VD, VM extends common.BaseViewModel<VD>, VDB extends updateWork> extends MvvmActivity<VD, VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Makes inject() a one-shot, so a repeated context-available callback does not inject twice.
     */
    private boolean injected;
    /**
     * volatile so the unlocked null check in componentManager() sees a fully published manager.
     */
    private volatile r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q cachedComponentManager;
    private final Object lock;

    HiltInjectedMvvmActivity() {
        super();
        injected = false;
        // The lock exists before the listener is registered, so componentManager() has a monitor
        // whenever inject() runs.
        lock = new Object();
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // androidx fires this during onCreate, so fields are injected before subclass code
                // that runs after super.onCreate.
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Overridable hook; componentManager() calls it at most once per instance.
     */
    protected r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q createComponentManager() {
        return new r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q(this);
    }

    public final r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner check stops two threads from both creating one.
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
            // The flag is set before the call, and the cast to InjectedMvvmActivity throws
            // ClassCastException unless the concrete class is one.
            injected = true;
            ((KeyGen192Callback) generatedComponent()).inject((InjectedMvvmActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to Hilt's activity factory as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(Context context) {
        // This and the lifecycle overrides below only delegate to the superclass.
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
