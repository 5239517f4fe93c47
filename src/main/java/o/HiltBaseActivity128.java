/*
 * Lazily builds one component manager per activity, takes the component it provides and injects
 * the activity into it once. The constructor registers a context-available listener, so injection
 * is triggered by that callback rather than by any lifecycle override; those overrides only
 * forward to the superclass. The view model factory from the superclass is wrapped through Hilt
 * before being returned.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseActivity128<VM extends moveToSydeVioOrPermissions<_ro_fenbeto_onboarding_viewmodel_OnboardingPhoneNumberViewModel_HiltModules_BindsModule>> extends _ro_fenbeto_feature_travel_viewmodel_TravelInsuranceAddCoInsuredViewModel_HiltModules_KeyModule<VM> implements accessonVideoCaptured
{
    /**
     * Volatile so that a manager created under the lock is seen fully built by threads that read
     * it without the lock.
     */
    private volatile r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager;
    private final Object lock;
    private boolean injected;
    
    HiltBaseActivity128() {
        this.lock = new Object();
        this.injected = false;
        this.registerInjectionListener();
    }
    
    // Injects dependencies as soon as a context is available.
    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                HiltBaseActivity128.this.inject();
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
        // Double-checked: the outer test skips the lock once a manager exists, and the inner one
        // stops two threads that both saw null from each creating one.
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
        // Set before injecting, so later callbacks do nothing and an injection that throws is not
        // retried.
        if (!this.injected) {
            this.injected = true;
            ((Argon2Parameters)this.bs_()).write((getAdditional)accesssetHasOngoingCaptureRequestp.IconCompatParcelizer(this));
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
