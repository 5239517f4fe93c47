/*
 * Abstract activity base that ties dependency injection to the activity's context callback. The
 * constructor registers a listener that calls inject() once a context is delivered. inject() takes
 * the injector from getViewModel(), which comes from the lazily built ActivityComponentHolder
 * returned by componentManager(), and hands this activity to injectActivity.
 * getDefaultViewModelProviderFactory wraps the superclass factory through Hilt's
 * DefaultViewModelFactories. The lifecycle overrides only forward to super.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Tables64kGCMMultiplier<VM extends _ro_fenbeto_onboarding_viewmodel_OnboardingMarketingOptionsViewModel_HiltModules_KeyModule> extends _ro_fenbeto_feature_travel_viewmodel_ChooseInsuranceViewModel_HiltModules_KeyModule<VM> implements accessonVideoCaptured {
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked first check of
     * componentManager() also sees a fully built holder.
     */
    private volatile ActivityComponentHolder componentManager;
    /**
     * Private monitor used only by componentManager(), so code that synchronizes on the activity
     * itself cannot block holder creation.
     */
    private final Object lock;
    /**
     * Becomes true on the first inject() call and is never reset, so later calls do nothing.
     */
    private boolean injected;

    @Override
    public final Object getViewModel() {
        return componentManager().getViewModel();
    }

    Tables64kGCMMultiplier() {
        super();
        this.lock = new Object();
        this.injected = false;
        // Injection is hooked to context delivery here; none of the lifecycle overrides below
        // injects anything.
        addContentView();
    }

    private void addContentView() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * componentManager() calls this under the lock, and only once while it returns non-null; a
     * null result would be retried on the next call.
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
            // The flag is set before the injector runs, so a nested inject() call during injection
            // returns at once instead of injecting twice.
            this.injected = true;
            ((withAdditional) getViewModel()).injectActivity((getLanes) accesssetHasOngoingCaptureRequestp.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate, so the returned factory builds on
        // it rather than replacing it.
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
