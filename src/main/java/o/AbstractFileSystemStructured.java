/*
 * An abstract activity base that wires in dependency injection. bs_() reads the component from a
 * lazily built component manager. A context-available listener, registered in the constructor,
 * runs inject() once, and inject() hands this object, cast to EnterPhoneNumberActivity, to the
 * component. The default ViewModel factory is wrapped by Hilt's
 * DefaultViewModelFactories.getActivityFactory. The lifecycle overrides only call super.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import ro.fenbeto.enrollment.ui.activity.EnterPhoneNumberActivity;

public abstract class AbstractFileSystemStructured<I extends WorkflowComponentFactory.Input, VDB extends updateWork> extends WorkflowModuleCompanion<I, VDB> implements accessonVideoCaptured
{
    private final Object lock;
    private volatile r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q cachedComponentManager;
    private boolean injected;
    
    @Override
    public final Object bs_() {
        return this.componentManager().bs_();
    }
    
    protected r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q createComponentManager() {
        return new r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q(this);
    }
    
    public final r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager() {
        // Double-checked locking: the field is volatile so the unlocked first read sees a fully
        // built manager, and the second check under lock keeps two threads from each building one.
        // Subclasses can override createComponentManager to change what gets built.
        if (this.cachedComponentManager == null) {
            synchronized (this.lock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }
    
    protected void inject() {
        // The flag keeps repeated context-available callbacks from injecting twice; it is set
        // before the call, so a failing injection is not retried.
        if (!this.injected) {
            this.injected = true;
            ((JsonNull)this.bs_()).injectEnterPhoneNumberActivity((EnterPhoneNumberActivity)accesssetHasOngoingCaptureRequestp.IconCompatParcelizer(this));
        }
    }
    
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public AbstractFileSystemStructured() {
        this.lock = new Object();
        this.injected = false;
        // Registering here, at construction, makes inject() run as soon as the activity's context
        // becomes available.
        this.addContextListener();
    }
    
    private void addContextListener() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                AbstractFileSystemStructured.this.inject();
            }
        });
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
