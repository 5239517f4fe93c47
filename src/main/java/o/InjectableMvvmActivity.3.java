package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class InjectableMvvmActivity<VD, VM extends MvvmViewModel<VD>, VDB extends BaseBinding> extends MvvmActivity<VD, VM, VDB> implements ComponentHolder {
    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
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

    /**
     * Injection is tied to context availability, which ComponentActivity signals during onCreate,
     * so fields are set before subclass onCreate code uses them.
     */
    InjectableMvvmActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectableMvvmActivity.this.inject();
            }
        });
    }

    @Override
    public final Object getComponent() {
        return componentManager().getComponent();
    }

    /**
     * Can be overridden to supply another manager; componentManager() calls it at most once per
     * activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Double-checked locking. The volatile field makes the lazily created manager visible to other
     * threads, and only one manager is ever created.
     */
    public final ActivityComponentManager componentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    protected void inject() {
        // The flag is set before injecting, so repeated or re-entrant calls inject only once.
        if (!this.injected) {
            this.injected = true;
            ((ActivityInjector) getComponent()).inject((InjectedActivity) Casts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can create injected view models; others fall back to
        // the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
