/*
 * Injects itself, cast as an AuthHolderActivity, through an AuthHolderActivityInjector taken from
 * a lazily created ActivityComponentHolder. A listener registered in the constructor calls
 * injectOnce when ComponentActivity delivers its context during onCreate. The isInjected flag
 * limits injection to one run per instance, and componentManager builds the holder at most once
 * with double-checked locking.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.commons.ui.activity.AuthHolderActivity;

public abstract class WorkflowComponentHostActivity
        extends FragmentActivity
        implements GeneratedComponentProvider {

    private volatile ActivityComponentHolder componentManager;
    private final Object lock = new Object();
    private boolean isInjected = false;

    public WorkflowComponentHostActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                WorkflowComponentHostActivity.this.injectOnce();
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
        if (componentManager == null) {
            synchronized (lock) {
                // Re-checked under lock so two threads racing past the first test do not both
                // build a holder; the volatile write then publishes it.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectOnce() {
        if (!isInjected) {
            isInjected = true;
            // The component returned by the holder must implement AuthHolderActivityInjector;
            // otherwise this cast throws ClassCastException after isInjected is already true.
            AuthHolderActivityInjector injector =
                    (AuthHolderActivityInjector) generatedComponent();
            AuthHolderActivity activity =
                    (AuthHolderActivity) UnsafeComputableValues_Factory.cast(this);
            injector.inject(activity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory serves Hilt view models and falls back to the superclass factory
        // for the rest.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
