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
 * through {@link ComponentHolder}.
 *
 * <p><strong>Type Parameters:</strong></p>
 * <ul>
 * <li><code>VD</code>: The type of the view data exposed by the ViewModel.</li>
 * <li><code>VM</code>: The ViewModel type. It must extend <code>MvvmViewModel&lt;VD&gt;</code>.</li>
 * <li><code>VDB</code>: The binding type for the activity's layout. It must extend <code>BaseBinding</code>.</li>
 * </ul>
 *
 * <p><strong>Key Features:</strong></p>
 * <ul>
 * <li><strong>Thread-Safe Component Management</strong>: Uses double-checked locking
 * so that the {@code ActivityComponentManager} is created only once.</li>
 * <li><strong>Single Injection</strong>: The {@code inject()} method injects only once.</li>
 * </ul>
 */
public abstract class BaseComponentActivity<
        VD,
        VM extends common.BaseViewModel<VD>,
        VDB extends BaseBinding
        >
        extends MvvmActivity<VD, VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked read in componentManager() never sees a partly constructed
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * A private lock, so outside code synchronizing on the activity cannot contend with manager
     * creation.
     */
    private final Object lock = new Object();
    /**
     * Only inject() reads and writes this flag.
     */
    private boolean injected = false;

    /**
     * Constructor that registers a context listener so that dependency injection
     * runs once the context is available.
     */
    BaseComponentActivity() {
        super();
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        registerInjectionListener();
    }

    /**
     * Registers a context available listener with the activity.
     * This ensures that {@link #inject()} is called when the context is available.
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
     * Returns the component that enables Dagger Hilt injection.
     *
     * @return The Hilt component instance for dependency injection
     */
    @Override
    public final Object generatedComponent() {
        // The first call here creates the manager lazily.
        return componentManager().generatedComponent();
    }

    /**
     * Factory method to create a new {@code ActivityComponentManager} instance.
     *
     * @return A new instance of {@code ActivityComponentManager} for this activity
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Thread-safe method to obtain the component manager.
     * <p>This implementation uses the double-checked locking pattern so that
     * the {@code ActivityComponentManager} is created only once.</p>
     *
     * @return The {@code ActivityComponentManager} instance for this activity
     */
    public final ActivityComponentManager componentManager() {
        // Once the field is set, this check skips the lock entirely.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    // createComponentManager runs at most once per activity, so an override must
                    // not expect to be called again.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Method where the dependency injection for this activity is performed.
     * This method is called via a context listener and injects only once.
     *
     * <p><strong>Injection Mechanism:</strong></p>
     * <ul>
     *   <li><strong>Hilt Component</strong>: Retrieve the activity's Hilt component.</li>
     *   <li><strong>Method Injection</strong>: Call the {@code inject()} method of the component.</li>
     *   <li><strong>Injection Target</strong>: Pass the current activity instance as the injection target.</li>
     * </ul>
     */
    protected void inject() {
        if (!injected) {
            // Set before the injection call, so a re-entrant call to inject() from inside the
            // injection does not inject a second time.
            injected = true;
            ((ActivityInjector) generatedComponent()).inject((InjectedActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Returns Hilt's default ViewModel factory for activities, wrapping the
     * superclass's factory.
     *
     * @return Hilt's default ViewModel factory for activities.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so ViewModels that Hilt does not provide still come from
        // the default factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
     */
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
