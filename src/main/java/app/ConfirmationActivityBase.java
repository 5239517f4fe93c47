/*
 * Builds a per-activity dependency component lazily and injects the activity into it once, as soon
 * as the activity has a context. The constructor registers a context-available listener that calls
 * inject(). inject() reaches the component through componentManager(), which creates the holder
 * once using double-checked locking on a private lock. The default view-model factory is wrapped
 * by Hilt's activity factory. The lifecycle overrides only delegate to super.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.commons.ui.activity.ConfirmationActivity;

public abstract class ConfirmationActivityBase<I extends ScreenContract.Controller, VDB extends BindingBase> extends BaseBindingActivity<I, VDB> implements ComponentOwner
{
    /**
     * Volatile so that a thread reading a non-null holder outside the lock sees it fully built.
     */
    private volatile ActivityComponentHolder componentManager;
    private final Object lock;
    /**
     * Guards inject() so that the injector runs only once, even if the context-available callback
     * fires again.
     */
    private boolean injected;
    
    public ConfirmationActivityBase() {
        this.lock = new Object();
        this.injected = false;
        // Injection is tied to the context becoming available rather than to a call made by a
        // subclass.
        this.registerInjectionListener();
    }
    
    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                ConfirmationActivityBase.this.inject();
            }
        });
    }
    
    @Override
    public final Object component() {
        return this.componentManager().component();
    }
    
    /**
     * Called at most once per instance, inside the lock in componentManager(). A subclass can
     * override it to supply another holder.
     */
    protected ActivityComponentHolder createComponentManager() {
        return new ActivityComponentHolder(this);
    }
    
    public final ActivityComponentHolder componentManager() {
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
        if (!this.injected) {
            // The flag is set before injecting, so a nested call to inject() returns without
            // injecting twice.
            this.injected = true;
            ((ConfirmationActivityInjector)this.component()).injectActivity((ConfirmationActivity)Casts.unchecked(this));
        }
    }
    
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is tried for view models, and the inherited factory is passed in as its
        // fallback.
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
