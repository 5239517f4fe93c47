package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class HiltActivityBase<VD, VM extends ViewModelBase<VD>, VDB extends BindingBase> extends MvvmActivity<VD, VM, VDB> implements ComponentManagerSource
{
    /**
     * volatile, so the unlocked first null check in componentManager sees a fully built instance.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock;
    private boolean injected;
    
    HiltActivityBase() {
        this.lock = new Object();
        this.injected = false;
        // Registered in the constructor, so inject runs once the activity reports that a context
        // is available.
        this.registerContextListener();
    }
    
    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                HiltActivityBase.this.inject();
            }
        });
    }
    
    @Override
    public final Object getActivityComponent() {
        return this.componentManager().generatedComponent();
    }
    
    /**
     * Overridable hook. componentManager calls it at most once per activity, while holding the
     * lock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    
    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
    
    protected void inject() {
        // The flag is set before injecting, so a repeated onContextAvailable call does nothing.
        if (!this.injected) {
            this.injected = true;
            ((ActivityPresenter)this.getActivityComponent()).injectActivity((ActivityParams)ParamsFactory.create(this));
        }
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory, so view models are built through DefaultViewModelFactories
        // for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public void attachBaseContext(final Context context) {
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
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
    }
}
