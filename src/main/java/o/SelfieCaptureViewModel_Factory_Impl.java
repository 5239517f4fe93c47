/*
 * Abstract Hilt base activity over MvvmActivity that injects itself on context availability. A
 * listener registered by the constructor calls inject. inject casts the generated component from
 * the lazily created manager to SelfieCaptureViewModelShowConfirmationEvent and calls onConfirm
 * with this activity cast to uploadSelfie. The default ViewModel factory is wrapped with Hilt's
 * activity factory.
 */
package o;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class SelfieCaptureViewModel_Factory_Impl<VD, VM extends common.BaseViewModel<VD>, VDB extends updateWork> extends MvvmActivity<VD, VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so threads that skip the lock in componentManager see a fully built manager.
     */
    private volatile r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Prevents double injection; it is set before onConfirm is called.
     */
    private boolean injected = false;

    SelfieCaptureViewModel_Factory_Impl() {
        // Registering at construction ties injection to the context dispatch that
        // ComponentActivity performs in onCreate.
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                SelfieCaptureViewModel_Factory_Impl.this.inject();
            }
        });
    }

    @Override // o.accessonVideoCaptured
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Hook for a substitute manager, reached only under componentManagerLock.
     */
    protected r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q createComponentManager() {
        return new r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q(this);
    }

    /**
     * Double-checked locking: the unlocked read returns fast once the manager exists, and the
     * locked recheck stops two threads from each creating one.
     */
    public final r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        if (!this.injected) {
            // Because the flag flips first, a nested inject call made during onConfirm returns
            // immediately.
            this.injected = true;
            ((SelfieCaptureViewModelShowConfirmationEvent) generatedComponent()).onConfirm((uploadSelfie) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * These lifecycle overrides delegate to super without adding behavior.
     */
    @Override // android.app.Activity
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
    }

    @Override // android.app.Activity
    public void onStart() {
        super.onStart();
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited default factory becomes Hilt's delegate for ViewModels it does not supply.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
