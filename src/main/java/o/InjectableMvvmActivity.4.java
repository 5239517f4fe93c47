package o;

import android.content.Context;
import android.os.Bundle;

import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class InjectableMvvmActivity<VD, VM extends BaseViewModel<VD>, VDB extends BaseBinding>
        extends MvvmActivity<VD, VM, VDB>
        implements ComponentSource
{

    /**
     * Volatile is required for the double-checked read, so other threads never see a partly built
     * holder.
     */
    private volatile ActivityComponentHolder componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    InjectableMvvmActivity() {

        // Registered in the constructor so the listener is in place before the context first
        // becomes available.
        addInjectionListener();
    }

    // Injection runs as soon as the activity's context becomes available
    private void addInjectionListener() {

        addOnContextAvailableListener(
                new androidx.activity.contextaware.OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    public final Object generatedComponent() {

        return getComponentManager().generatedComponent();
    }

    /**
     * Subclasses may override this. It runs at most once, under the lock.
     */
    protected ActivityComponentHolder createComponentManager() {

        return new ActivityComponentHolder(this);
    }

    // Double-checked locking so the holder is created only once
    public final ActivityComponentHolder getComponentManager() {

        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected void inject() {

        // The flag keeps injection to one run even if the context becomes available again. It is
        // not synchronized, so calls must stay on one thread.
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).injectActivity(
                    (InjectionTarget) TypeCasts.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Wraps the inherited factory so Hilt-provided view models can be created, and falls back
        // to the inherited factory for others.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(Context newBase) {

        super.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {

        super.onStart();
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onPause() {

        super.onPause();
    }
}
