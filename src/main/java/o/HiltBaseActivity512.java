/*
 * Injects the activity once, on the first context-available callback registered by the
 * constructor, by fetching the component from a lazily created and cached manager and handing it
 * this activity. The component here is called through IconCompatParcelizer rather than write.
 * Lifecycle overrides only forward to super, and the view model factory is the superclass one
 * wrapped by Hilt.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseActivity512<VM extends moveToSydeVioOrPermissions<_ro_fenbeto_onboarding_viewmodel_OnboardingPhoneNumberViewModel_HiltModules_BindsModule>> extends _ro_fenbeto_feature_travel_viewmodel_TravelInsuranceAddCoInsuredViewModel_HiltModules_KeyModule<VM> implements accessonVideoCaptured
{
    private volatile r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager;
    /**
     * Guards only the first creation of the manager; reads after that skip it.
     */
    private final Object lock;
    private boolean injected;
    
    HiltBaseActivity512() {
        this.lock = new Object();
        this.injected = false;
        this.registerInjectionListener();
    }
    
    // Injects dependencies as soon as a context is available.
    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                HiltBaseActivity512.this.inject();
            }
        });
    }
    
    @Override
    public final Object bs_() {
        return this.componentManager().bs_();
    }
    
    protected r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q createComponentManager() {
        return new r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q(this);
    }
    
    public final r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager() {
        // Fast path without locking once the manager exists; the check is repeated inside the lock
        // before creating.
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
        // The flag is set before the call, so a second callback, or a retry after a thrown
        // exception, does nothing.
        if (!this.injected) {
            this.injected = true;
            ((getMemory)this.bs_()).IconCompatParcelizer((getCharToByteConverter)accesssetHasOngoingCaptureRequestp.IconCompatParcelizer(this));
        }
    }
    
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory as the fallback passed to Hilt.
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
