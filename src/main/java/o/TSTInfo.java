/*
 * Base activity that ties MvvmActivity to a Hilt ActivityComponentManager. The manager is created
 * lazily under double-checked locking and supplies generatedComponent(). When the context becomes
 * available, the component, cast to DSTU4145PointEncoder, receives this activity once through
 * encode. The default ViewModel factory is wrapped by Hilt's DefaultViewModelFactories, and the
 * lifecycle overrides only call super.
 */
package o;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;

import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class TSTInfo<VD, VM extends common.BaseViewModel<VD>, VDB extends updateWork>
        extends MvvmActivity<VD, VM, VDB>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked null check in ActivityViewModelLazyKtviewModels1 never sees a
     * partly built manager.
     */
    private volatile ActivityComponentManager RemoteActionCompatParcelizer_6;
    private final Object ActivityViewModelLazyKt = new Object();
    /**
     * Set on the first injection so later context-available callbacks skip it.
     */
    private boolean IconCompatParcelizer = false;

    TSTInfo() {
        // Registering in the constructor puts the callback in place before the activity receives
        // its context.
        access001();
    }

    private void access001() {
        addOnContextAvailableListener(
            new androidx.activity.contextaware.OnContextAvailableListener() {
                @Override
                public void onContextAvailable(Context context) {
                    ActivityViewModelLazyKtviewModels4();
                }
            }
        );
    }

    public final ActivityComponentManager ActivityViewModelLazyKtviewModels1() {
        // The first check skips the lock once the manager exists; the second, under the lock,
        // keeps two threads from each creating one.
        if (RemoteActionCompatParcelizer_6 == null) {
            synchronized (ActivityViewModelLazyKt) {
                if (RemoteActionCompatParcelizer_6 == null) {
                    RemoteActionCompatParcelizer_6 = ActivityViewModelLazyKtviewModels2();
                }
            }
        }
        return RemoteActionCompatParcelizer_6;
    }

    protected ActivityComponentManager ActivityViewModelLazyKtviewModels2() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.ActivityViewModelLazyKtviewModels1().generatedComponent();
    }

    // Injects this activity once, when its context becomes available.
    protected void ActivityViewModelLazyKtviewModels4() {
        if (!IconCompatParcelizer) {
            IconCompatParcelizer = true;
            ((DSTU4145PointEncoder) generatedComponent())
                    .encode((EncodablePoint) UnsafeCasts
                            .unsafeCast(this));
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
        // Hilt's factory serves ViewModels from the activity component and falls back to the
        // inherited factory passed in.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
