package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class BaseMvvmActivity<VD, VM extends MvvmViewModel<VD>, VDB extends DataBinding> extends MvvmActivity<VD, VM, VDB> implements ComponentHolder {
    private volatile ActivityComponentManager activityComponentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    @Override
    public final Object getActivityComponent() {
        return getActivityComponentManager().getComponent();
    }

    /**
     * Overridable hook; getActivityComponentManager calls it at most once per activity.
     */
    protected ActivityComponentManager createActivityComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Double-checked locking: the volatile field and the lock ensure concurrent callers get one
     * shared manager.
     */
    public final ActivityComponentManager getActivityComponentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.lock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createActivityComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    protected void inject() {
        // The flag keeps injection to a single run even if the listener fires again.
        if (!this.injected) {
            this.injected = true;
            ((ActivityInjector) getActivityComponent()).injectActivity((InjectableActivity) Casts.cast(this));
        }
    }

    private void registerContextListener() {
        // Registered in the constructor so injection runs when ComponentActivity dispatches
        // context availability in onCreate, before code after super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override 
            public void onContextAvailable(Context context) {
                BaseMvvmActivity.this.inject();
            }
        });
    }

    @Override 
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can create view models with their dependencies.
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

    BaseMvvmActivity() {
        registerContextListener();
    }
}
