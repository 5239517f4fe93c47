package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.commons.ui.activity.MvvmActivity;

/**
 * Activity base that injects its own members once a context is available and routes default
 * view-model creation through the Hilt activity factory.
 */
public abstract class InjectingMvvmActivity<VD, VM extends ViewDataHolder<VD>, VDB extends DataBindingBase>
        extends MvvmActivity<VD, VM, VDB> implements ActivityViewDataOwner {
    private volatile ActivityComponentHolder componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    InjectingMvvmActivity() {
        registerContextListener();
    }

    /**
     * The callback fires during ComponentActivity.onCreate, so members are injected before
     * subclass code that runs after super.onCreate.
     */
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object getActivityViewData() {
        return getComponentManager().generatedComponent();
    }

    protected ActivityComponentHolder createComponentManager() {
        return new ActivityComponentHolder(this);
    }

    /**
     * Double-checked lazy creation: the volatile field publishes the holder to other threads, and
     * it is created at most once.
     */
    public final ActivityComponentHolder getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // The flag limits injection to one run if the callback fires again.
        if (!injected) {
            injected = true;
            ((ActivityInjector) getActivityViewData())
                    .injectActivity((ActivityInjectionEntry) ComponentEntryPoints.get(this));
        }
    }

    /**
     * Wraps the superclass factory so Hilt view models can be built, with other view models
     * falling back to it.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(Context context) {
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
