package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import ro.fenbeto.commons.ui.activity.MvvmActivity;

/**
 * MVVM activity base that creates its component manager lazily and injects itself once, on first
 * context availability.
 */
public abstract class BaseMvvmActivity<VD, VM extends MvvmViewModel<VD>, VDB extends BindingBase>
        extends MvvmActivity<VD, VM, VDB> implements ComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    BaseMvvmActivity() {
        // The listener is added in the constructor so injection completes before onCreate's own
        // work.
        registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNecessary();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Lazy, double-checked creation: the lock keeps it to one manager, and volatile publishes it
     * fully built.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectIfNecessary() {
        // Guarded so a repeated context callback does not inject twice. The Java cast requires
        // this instance to be a FileInfo.
        if (!injected) {
            injected = true;
            ((FileSystemStructured) generatedComponent()).injectFileInfo((FileInfo) UnsafePool.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
    public void onCreate(Bundle state) {
        super.onCreate(state);
    }
}
