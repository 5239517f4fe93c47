package o;

import android.content.Context;
import android.os.Bundle;

import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class ComponentActivityBase<VD, VM extends MvvmViewModel<VD>, VDB extends MvvmBinding> extends MvvmActivity<VD, VM, VDB> implements GeneratedComponentSource {
    private volatile ActivityComponentManager cachedComponentManager;
    private boolean injected;
    private final Object lock;

    ComponentActivityBase() {
        this.lock = new Object();
        this.injected = false;
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                ComponentActivityBase.this.injectIfNecessary();
            }
        });
    }

    @Override // o.GeneratedComponentSource
    public final Object componentManager() {
        return obtainComponentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager obtainComponentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.lock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    protected void injectIfNecessary() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ActivityInjector) componentManager()).inject((InjectableActivity) UncheckedCasts.cast(this));
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override // android.app.Activity, android.content.ContextWrapper
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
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
}
