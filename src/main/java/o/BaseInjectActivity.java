package o;
import dagger.hilt.internal.UnsafeCasts;
import app.ActivityInjector;
import app.InjectedActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.commons.ui.activity.MvvmActivity;

/**
 * Abstract base activity that combines {@link MvvmActivity} with Hilt dependency injection
 * through {@link ComponentHolder}, injecting {@link GooglePayInAppCardVerificationActivity}.
 *
 * <p><strong>Key Features:</strong></p>
 * <ul>
 *   <li><strong>Thread-Safe Component Management</strong>: Double-checked locking pattern</li>
 *   <li><strong>Single Injection</strong>: Injection runs only once</li>
 *   <li><strong>Early Injection</strong>: Runs when the context becomes available</li>
 * </ul>
 */
public abstract class BaseInjectActivity<
        VD,
        VM extends common.BaseViewModel<VD>,
        VDB extends BaseBinding
        > extends MvvmActivity<VD, VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    /**
     * Constructor that registers a context listener so that injection
     * runs once the context is available.
     * <p>
     * Registers an {@link OnContextAvailableListener} that triggers
     * the {@link #inject()} method when the context becomes available.
     */
    public BaseInjectActivity() {
        super();
        registerInjectionListener();
    }

    /**
     * Registers a context available listener that calls {@link #inject()}
     * as soon as the activity context becomes available.
     */
    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Provides the Dagger Hilt component for dependency injection.
     * <p>
     * This method retrieves the activity-scoped Hilt component through the
     * component manager.
     *
     * @return The Hilt component instance for dependency injection
     * @implNote Uses {@link #componentManager()} internally for thread-safe component access
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Factory method for creating the component manager.
     *
     * @return A new {@link ActivityComponentManager} instance configured for this activity
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Provides thread-safe access to the activity's component manager.
     * <p>
     * Implements the double-checked locking pattern so that the
     * component manager is created only once.
     *
     * @return The activity's component manager instance
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Performs the dependency injection into the current activity instance,
     * only once per activity instance.
     *
     * <p><strong>Injection Process:</strong></p>
     * <ol>
     *   <li>Check if injection has already been performed</li>
     *   <li>Mark injection as completed</li>
     *   <li>Retrieve the activity's Hilt component</li>
     *   <li>Cast component to the injection interface</li>
     *   <li>Call the component's injection method with the current activity</li>
     * </ol>
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).inject((InjectedActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Provides Hilt's activity ViewModel factory, wrapping the superclass's factory.
     *
     * @return A {@link ViewModelProvider.Factory} with Hilt integration
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

}
