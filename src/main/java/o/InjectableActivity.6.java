package o;

import android.content.Context;

public abstract class InjectableActivity<VD, VM extends BaseViewModel<VD>, VDB extends updateWork> extends BindingActivity<VD, VM, VDB> implements ComponentHolder {
    /**
     * Volatile so the unlocked first check in componentManager sees a fully built manager, as
     * double-checked locking requires.
     */
    private volatile r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    // Double-checked lazy creation of the component manager.
    public final r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // Runs at most once per activity, under the lock; an override of
                    // createComponentManager is called there too.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    InjectableActivity() {
        // Registered in the constructor so the listener is in place before the context first
        // becomes available.
        initInjectionListener();
    }

    private void initInjectionListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                InjectableActivity.this.inject();
            }
        });
    }

    protected r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q createComponentManager() {
        return new r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q(this);
    }

    // Injects only once, when the context first becomes available.
    protected void inject() {
        if (!this.injected) {
            // Set before injecting, so a nested call made during injection does not inject a
            // second time.
            this.injected = true;
            ((ActivityInjector) component()).injectActivity((TargetActivity) Casts.uncheckedCast(this));
        }
    }

    @Override // o.ComponentHolder
    public final Object component() {
        return componentManager().component();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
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
}
