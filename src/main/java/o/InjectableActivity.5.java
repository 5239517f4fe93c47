package o;

import android.content.Context;
import android.os.Bundle;

public abstract class InjectableActivity<VD, VM extends BaseViewModel<VD>, VDB extends ViewBindingBase>
        extends BaseBindingActivity<VD, VM, VDB>
        implements ComponentHolder {
    private volatile ActivityComponentProvider componentManager;
    private boolean injected = false;
    private final Object componentLock = new Object();

    InjectableActivity() {
        registerInjectionListener();
    }

    /** Injects the activity as soon as a context is available. */
    private void registerInjectionListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectableActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ActivityComponentProvider createComponentManager() {
        return new ActivityComponentProvider(this);
    }

    public final ActivityComponentProvider componentManager() {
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
            this.injected = true;
            ((TargetActivityInjector) generatedComponent()).inject((TargetActivity) CastUtils.unsafeCast(this));
        }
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
