/*
 * Abstract activity base, generic over VD and a view model VM, that runs dependency injection when
 * the activity's context arrives. The constructor registers a context-available listener that
 * calls inject(). inject() casts the getViewModel() result, which comes from the
 * ActivityComponentHolder that componentManager() builds lazily, to AEADParameters and passes this
 * activity to its read method. getDefaultViewModelProviderFactory wraps the superclass factory
 * with Hilt's DefaultViewModelFactories. The remaining lifecycle overrides only call super.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Tables8kGCMMultiplier<VD, VM extends _ro_fenbeto_onboarding_viewmodel_OnboardingProgressVerificationViewModel_HiltModules_BindsModule<VD>> extends _ro_fenbeto_feature_travel_viewmodel_TravelInsuranceAnalysisNeedsViewModel_HiltModules_KeyModule<VD, VM> implements accessonVideoCaptured {
    /**
     * Volatile, so the unlocked null check in componentManager() never observes a partly
     * constructed holder.
     */
    private volatile ActivityComponentHolder componentManager;
    /**
     * Private monitor used only by componentManager(), so outside locking on the activity does not
     * block holder creation.
     */
    private final Object lock;
    /**
     * Turns true on the first inject() call and stays true, so repeat calls skip injection.
     */
    private boolean injected;

    @Override
    public final Object getViewModel() {
        return componentManager().getViewModel();
    }

    Tables8kGCMMultiplier() {
        super();
        this.lock = new Object();
        this.injected = false;
        // Despite its name, the helper registers a context-available listener, not a new-intent
        // listener; that listener is the only path to inject().
        addOnNewIntentListener();
    }

    private void addOnNewIntentListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Called under the lock from componentManager(), and only once while it returns non-null.
     */
    protected ActivityComponentHolder createComponentManager() {
        return new ActivityComponentHolder(this);
    }

    // Lazily creates the component holder with double-checked locking.
    public final ActivityComponentHolder componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    // Injects this activity only once, when the context becomes available.
    protected void inject() {
        if (!this.injected) {
            // Setting the flag before the read call means a reentrant inject() during injection
            // returns without injecting again.
            this.injected = true;
            ((AEADParameters) getViewModel()).read((X923Padding) accesssetHasOngoingCaptureRequestp.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate of the returned factory rather than being
        // discarded.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
