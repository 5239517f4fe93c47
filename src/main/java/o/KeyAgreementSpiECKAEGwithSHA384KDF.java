/*
 * Base activity that lazily creates its component manager and injects itself once, when the
 * activity's context first becomes available. generatedComponent always goes through
 * componentManager, which builds the manager at most once using double-checked locking on lock.
 * addContentView casts the component and calls bindTo with this activity. The view model factory
 * wraps the superclass default with Hilt's activity factory, and the lifecycle overrides only
 * delegate to the superclass.
 */
package o;
import dagger.hilt.internal.UnsafeCasts;

import app.ComponentProvider;

import common.BaseViewModel;

import android.content.Context;
import android.os.Bundle;

import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class KeyAgreementSpiECKAEGwithSHA384KDF<VD, VM extends common.BaseViewModel<VD>, VDB extends updateWork> extends MvvmActivity<VD, VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Marked volatile so the unlocked null check in componentManager sees a fully constructed
     * manager published by another thread.
     */
    private volatile r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager;
    private final Object lock;
    private boolean injected;

    KeyAgreementSpiECKAEGwithSHA384KDF() {
        this.lock = new Object();
        this.injected = false;
        // The listener is registered in the constructor, so injection runs as soon as the
        // activity's context becomes available.
        registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                KeyAgreementSpiECKAEGwithSHA384KDF.this.addContentView();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Subclasses may override this to supply a different manager. It is called at most once,
     * inside the lock.
     */
    protected r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q createComponentManager() {
        return new r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q(this);
    }

    public final r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void addContentView() {
        // The injected flag makes bindTo run only once, even if the context listener fires again.
        if (!this.injected) {
            this.injected = true;
            ((KeyAgreementSpiECKAEGwithSHA256KDF) generatedComponent()).bindTo((KeyAgreementSpiDHwithSHA512KDFAndSharedInfo) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed in as the delegate that Hilt's activity factory
        // wraps.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(Context baseContext) {
        super.attachBaseContext(baseContext);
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
