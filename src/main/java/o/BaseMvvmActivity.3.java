package o;

import android.content.Context;
import android.os.Bundle;

import ro.fenbeto.commons.ui.activity.MvvmActivity;

/**
 * Base {@link MvvmActivity} that lazily creates its component holder and injects itself once a
 * context is available.
 */
public abstract class BaseMvvmActivity<VD, VM extends MvvmViewModel<VD>, VDB extends MvvmBinding>
        extends MvvmActivity<VD, VM, VDB> implements ComponentOwner {

    /**
     * Volatile so the unsynchronized first null check in componentManager() sees a fully built
     * holder.
     */
    private volatile ActivityComponentHolder componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    BaseMvvmActivity() {
        super();
        // Registered in the constructor so the listener is in place before the context is first
        // delivered.
        injectIfNeeded();
    }

    private void injectIfNeeded() {
        // Injection runs as soon as the activity has a context.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the holder is created at most once, even when several threads call
     * this at the same time.
     */
    public final ActivityComponentHolder componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentHolder createComponentManager() {
        return new ActivityComponentHolder(this);
    }

    protected void inject() {
        // Injection runs at most once. The flag is set before injecting, so if inject throws, it
        // is not retried.
        if (!injected) {
            injected = true;
            BaseMvvmActivityInjector helper = (BaseMvvmActivityInjector) generatedComponent();
            InjectableActivity helperImpl = (InjectableActivity) Casts.unsafeCast(this);
            helper.inject(helperImpl);

        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one, so Hilt-provided ViewModels and plain
        // ones both resolve.
        androidx.lifecycle.ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    @Override
    public void attachBaseContext(Context baseContext) {
        super.attachBaseContext(baseContext);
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
