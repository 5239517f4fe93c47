package o;

import android.content.Context;
import android.os.Bundle;

import ro.fenbeto.instantpayment.ui.ConfirmInstantPaymentActivity;

public abstract class InjectableActivity<I extends WorkflowComponentFactory.read, VDB extends updateWork>
        extends WorkflowModuleCompanion<I, VDB> implements accessonVideoCaptured {

    private volatile r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public InjectableActivity() {
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNecessary();
            }
        });
    }

    @Override
    public final Object bs_() {
        return componentManager().bs_();
    }

    protected r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q createComponentManager() {
        return new r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q(this);
    }

    // Lazily created once, guarded by double-checked locking.
    public final r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Injects the activity's dependencies the first time a context becomes available.
    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((SkeinEngineParameter) bs_())
                    .inject((ConfirmInstantPaymentActivity) accesssetHasOngoingCaptureRequestp.IconCompatParcelizer(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override public void attachBaseContext(Context context) { super.attachBaseContext(context); }
    @Override public void onPause() { super.onPause(); }
    @Override public void onResume() { super.onResume(); }
    @Override public void onStart() { super.onStart(); }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }
}
