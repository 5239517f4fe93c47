/*
 * Hilt base activity in which an ActivityComponentHolder is created lazily under double-checked
 * locking, and its component() answers generatedComponent(). A context-available listener injects
 * the activity once: it casts that component to CramerShoupParameters and passes it the result of
 * accesssetHasOngoingCaptureRequestp.IconCompatParcelizer(this).
 * getDefaultViewModelProviderFactory wraps the inherited factory with Hilt's
 * DefaultViewModelFactories; the remaining overrides only call super.
 */
package o;

import android.content.Context;
import android.os.Bundle;

public abstract class Tables16kKGCMMultiplier_512<VD, VM extends moveToSydeVioOrPermissions<VD>>
        extends _ro_fenbeto_feature_travel_viewmodel_TravelInsuranceEmailValidationViewModel_HiltModules_KeyModule<VD, VM>
        implements accessonVideoCaptured {

    /**
     * Volatile so a thread reading it without the lock sees either null or a fully constructed
     * holder.
     */
    private volatile ActivityComponentHolder IconCompatParcelizer;
    private final Object ActivityViewModelLazyKt = new Object();
    /**
     * One-shot guard so the injection in addOnNewIntentListener happens once per instance.
     */
    private boolean RemoteActionCompatParcelizer = false;

    Tables16kKGCMMultiplier_512() {
        // Registers the listener during construction, before any context is attached.
        lambdanew1androidxactivityComponentActivity();
    }

    private void lambdanew1androidxactivityComponentActivity() {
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
        // Double-checked locking: only the first caller takes the lock and creates the holder, and
        // later calls return the cached one.
        if (IconCompatParcelizer == null) {
            synchronized (ActivityViewModelLazyKt) {
                if (IconCompatParcelizer == null) {
                    IconCompatParcelizer = addOnTrimMemoryListener();
                }
            }
        }
        return IconCompatParcelizer;
    }

    /**
     * Called at most once per instance, under the lock; subclasses may override it to supply
     * another holder.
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
        // The flag is checked and set before the component call, so a repeated callback does not
        // inject again.
        if (!RemoteActionCompatParcelizer) {
            RemoteActionCompatParcelizer = true;
            ((CramerShoupParameters) generatedComponent())
                    .IconCompatParcelizer((CramerShoupPrivateKeyParameters) accesssetHasOngoingCaptureRequestp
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
        // Lets Hilt supply ViewModels from the component, with the inherited factory as fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
