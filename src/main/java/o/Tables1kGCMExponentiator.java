/*
 * Hilt base activity built on a generic ViewModel type. It creates an ActivityComponentHolder
 * lazily under double-checked locking and exposes its component() as generatedComponent(). When
 * the context becomes available, it injects itself once by casting that component to
 * ISO7816d4Padding and passing it accesssetHasOngoingCaptureRequestp.IconCompatParcelizer(this).
 * The ViewModel factory is wrapped with Hilt's DefaultViewModelFactories, and the lifecycle
 * overrides only call super.
 */
package o;

import android.content.Context;
import android.os.Bundle;

public abstract class Tables1kGCMExponentiator<VM extends _ro_fenbeto_onboarding_viewmodel_OnboardingMarketingOptionsViewModel_HiltModules_KeyModule>
        extends _ro_fenbeto_feature_travel_viewmodel_ChooseInsuranceViewModel_HiltModules_KeyModule<VM>
        implements accessonVideoCaptured {

    /**
     * Volatile so the unlocked read in access001 sees either null or a complete holder.
     */
    private volatile ActivityComponentHolder ActivityViewModelLazyKt;
    private final Object RemoteActionCompatParcelizer = new Object();
    /**
     * Guards against injecting twice if the context-available callback fires again.
     */
    private boolean IconCompatParcelizer = false;

    Tables1kGCMExponentiator() {
        // Registered in the constructor so the listener exists before the activity gets its
        // context.
        addOnMultiWindowModeChangedListener();
    }

    private void addOnMultiWindowModeChangedListener() {
        addOnContextAvailableListener(
            new androidx.activity.contextaware.OnContextAvailableListener() {
                @Override
                public void onContextAvailable(Context context) {
                    addMenuProvider();
                }
            }
        );
    }

    public final ActivityComponentHolder access001() {
        // The outer check avoids locking after creation; the inner check under the lock keeps
        // concurrent first calls from each building a holder.
        if (ActivityViewModelLazyKt == null) {
            synchronized (RemoteActionCompatParcelizer) {
                if (ActivityViewModelLazyKt == null) {
                    ActivityViewModelLazyKt = addContentView();
                }
            }
        }
        return ActivityViewModelLazyKt;
    }

    /**
     * Runs at most once per instance, under the lock; override point for supplying a different
     * holder.
     */
    protected ActivityComponentHolder addContentView() {
        return new ActivityComponentHolder(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.access001().component();
    }

    // Injects this activity once, when its context becomes available.
    protected void addMenuProvider() {
        if (!IconCompatParcelizer) {
            IconCompatParcelizer = true;
            ((ISO7816d4Padding) generatedComponent())
                    .IconCompatParcelizer((PKCS7Padding) accesssetHasOngoingCaptureRequestp.IconCompatParcelizer(this));
        }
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

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates component-provided ViewModels and defers to the inherited factory
        // otherwise.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
