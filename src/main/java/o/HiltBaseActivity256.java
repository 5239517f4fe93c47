/*
 * Adds one-time dependency injection to a two-parameter activity base, where the view model type
 * is tied to VD. A component manager is created lazily and cached; inject asks it for the
 * component and passes this activity in, and it runs from the listener added in the constructor
 * once a context is available. The lifecycle overrides add nothing beyond calling super, and the
 * default view model factory is the superclass one wrapped by Hilt.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseActivity256<VD, VM extends moveToSydeVioOrPermissions<VD>> extends DaggerWorkflowComponentWorkflowComponentImplGetJsonParserProvider<VD, VM> implements accessonVideoCaptured
{
    private volatile r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager;
    private final Object lock;
    private boolean injected;
    
    HiltBaseActivity256() {
        this.lock = new Object();
        this.injected = false;
        this.registerInjectionListener();
    }
    
    // Injects dependencies as soon as a context is available.
    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                HiltBaseActivity256.this.inject();
            }
        });
    }
    
    @Override
    public final Object bs_() {
        return this.componentManager().bs_();
    }
    
    /**
     * Overridable hook; componentManager calls it only while no manager is cached, so a subclass
     * can supply its own.
     */
    protected r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q createComponentManager() {
        return new r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q(this);
    }
    
    /**
     * The second null check inside the lock keeps a racing thread from replacing a manager another
     * thread just created.
     */
    public final r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager() {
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
        // Once true the flag is never reset, so injection happens at most once per instance.
        if (!this.injected) {
            this.injected = true;
            ((withIterations)this.bs_()).write((withCharToByteConverter)accesssetHasOngoingCaptureRequestp.IconCompatParcelizer(this));
        }
    }
    
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
