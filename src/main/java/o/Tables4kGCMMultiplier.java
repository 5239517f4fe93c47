/*
 * Hilt base activity whose ActivityComponentHolder is built lazily with double-checked locking and
 * whose component() serves generatedComponent(). A listener added in the constructor injects the
 * activity once, when its context is available. It does this by casting the component to
 * Tables4kKGCMMultiplier_128 and calling RemoteActionCompatParcelizer with
 * accesssetHasOngoingCaptureRequestp.IconCompatParcelizer(this). The default ViewModel factory is
 * wrapped by Hilt's DefaultViewModelFactories; the other overrides just call super.
 */
package o;

import android.content.Context;
import android.os.Bundle;

public abstract class Tables4kGCMMultiplier
        extends _ro_fenbeto_feature_travel_viewmodel_ChooseInsuranceViewModel_HiltModules_BindsModule
        implements accessonVideoCaptured {

    /**
     * Volatile so the lock-free null check never observes a partly constructed holder.
     */
    private volatile ActivityComponentHolder ActivityViewModelLazyKt;
    private final Object RemoteActionCompatParcelizer = new Object();
    /**
     * Set on first injection; later callbacks see it and skip.
     */
    private boolean IconCompatParcelizer = false;

    Tables4kGCMMultiplier() {
        // Adds the context listener during construction, ahead of context attachment.
        onActivityResult();
    }

    private void onActivityResult() {
        addOnContextAvailableListener(
            new androidx.activity.contextaware.OnContextAvailableListener() {
                @Override
                public void onContextAvailable(Context context) {
                    addOnNewIntentListener();
                }
            }
        );
    }

    public final ActivityComponentHolder addOnPictureInPictureModeChangedListener() {
        // Only the first caller enters the lock and builds the holder; the repeated null check
        // inside stops a second thread from building another.
        if (ActivityViewModelLazyKt == null) {
            synchronized (RemoteActionCompatParcelizer) {
                if (ActivityViewModelLazyKt == null) {
                    ActivityViewModelLazyKt = addOnTrimMemoryListener();
                }
            }
        }
        return ActivityViewModelLazyKt;
    }

    /**
     * Invoked once per instance, under the lock; subclasses can override it to return a different
     * holder.
     */
    protected ActivityComponentHolder addOnTrimMemoryListener() {
        return new ActivityComponentHolder(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.addOnPictureInPictureModeChangedListener().component();
    }

    // Injects this activity once, when its context becomes available.
    protected void addOnNewIntentListener() {
        if (!IconCompatParcelizer) {
            IconCompatParcelizer = true;
            ((Tables4kKGCMMultiplier_128) generatedComponent())
                    .RemoteActionCompatParcelizer((Tables8kKGCMMultiplier_256) accesssetHasOngoingCaptureRequestp
                            .IconCompatParcelizer(this));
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
        // Wraps the inherited factory so ViewModels known to the component come from Hilt, with
        // the inherited factory as fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
