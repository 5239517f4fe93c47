/*
 * Base activity that wires in Hilt dependency injection. The constructor registers a listener that
 * runs a one-time injection step when a context becomes available, and the component manager
 * behind generatedComponent() is created lazily, once, and shared. View model creation is routed
 * through Hilt's activity factory, and the lifecycle overrides only forward to the superclass.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class getTargetConstraints extends BiometricTokenEncryptionResponseserializer implements accessonVideoCaptured {
    /**
     * volatile lets the double-checked locking in write() publish a fully built manager to other
     * threads.
     */
    private volatile r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    getTargetConstraints() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void write(Context context) {
                getTargetConstraints.this.ActivityViewModelLazyKtviewModels1();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return write().bs_();
    }

    /**
     * Subclasses may override this to supply their own manager; write() calls it under the lock
     * only while none exists yet.
     */
    protected r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q ActivityViewModelLazyKt() {
        return new r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q(this);
    }

    // Lazily creates the component manager with double-checked locking.
    public final r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q write() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = ActivityViewModelLazyKt();
                }
            }
        }
        return this.componentManager;
    }

    // Runs once, when a context first becomes available.
    protected void ActivityViewModelLazyKtviewModels1() {
        if (!this.injected) {
            this.injected = true;
            // generatedComponent() goes through write(), so this step creates the component
            // manager if it does not exist yet.
            getInitialPolicies component = (getInitialPolicies) generatedComponent();
            getCertStores target = (getCertStores) accesssetHasOngoingCaptureRequestp.IconCompatParcelizer(this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the superclass default factory, which stays the fallback
        // for view models Hilt does not provide.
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
