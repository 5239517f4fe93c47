/*
 * Lazily creates one ActivityComponentHolder per instance and uses its generated component to
 * inject the instance, cast as a PickSingleContactPersonActivity, the first time a context becomes
 * available. Both generatedComponent and injectOnce go through componentManager, so the holder
 * exists before injection needs it. Lifecycle overrides only forward to the superclass.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.commons.ui.activity.PickSingleContactPersonActivity;

public abstract class WorkflowComponentHost<I extends WorkflowScope.Item>
        extends WorkflowModule_Companion_ProvideWorkflowConfigFactory<I>
        implements GeneratedComponentProvider {

    /**
     * Volatile, so a holder assigned under lock is seen fully built by threads that read it
     * without locking.
     */
    private volatile ActivityComponentHolder componentManager;
    private final Object lock = new Object();
    private boolean isAttached = false;

    public WorkflowComponentHost() {
        // Registered in the constructor so the listener is in place before any context is
        // delivered.
        addOnContextAvailableListener();
    }

    private void addOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                WorkflowComponentHost.this.injectOnce();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ActivityComponentHolder createComponentManager() {
        return new ActivityComponentHolder(this);
    }

    public final ActivityComponentHolder componentManager() {
        // Double-checked: the unlocked test skips locking once the field is set. The second test
        // inside lock stops two racing threads from each calling createComponentManager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectOnce() {
        // The flag is set before injecting, so a repeated context callback does nothing. If the
        // cast or the injection throws, injection is not tried again.
        if (!isAttached) {
            isAttached = true;
            BiometricTokenApi injector = (BiometricTokenApi) generatedComponent();
            PickSingleContactPersonActivity activity =
                    (PickSingleContactPersonActivity) UnsafeComputableValues_Factory.cast(this);
            injector.inject(activity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
