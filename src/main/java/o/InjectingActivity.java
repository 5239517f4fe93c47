/*
 * A base activity that wires Hilt-style injection. The constructor registers a context-available
 * listener that injects the activity once. The generated component comes from a ComponentManager
 * that is built lazily under a lock. The default ViewModel factory is wrapped through
 * DefaultViewModelFactories so view models can be injected. The lifecycle overrides only call
 * through to the superclass.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.enrollment.ui.activity.CvvActivity;

public abstract class InjectingActivity<I extends WorkflowComponentFactory.Input, VDB extends ScreenBinding> extends WorkflowModuleCompanion<I, VDB> implements ComponentHolder {
    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock;
    /**
     * Guards injectOnce, so repeated context-available callbacks inject only once.
     */
    private boolean injected;

    public InjectingActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // The listener is registered in the constructor so it is in place before androidx
        // dispatches context availability during onCreate.
        this.inject();
    }

    private void inject() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                InjectingActivity.this.injectOnce();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * A hook that subclasses may override. componentManager calls it at most once per instance.
     */
    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    /**
     * Double-checked locking: the unsynchronized first read avoids the lock once the manager
     * exists, and the second read inside the lock stops two threads from each creating one.
     */
    public final ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * The flag is set before the injector call, so a re-entrant call skips injection; the activity
     * is cast to CvvActivity for the injector.
     */
    protected void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((InjectingActivity_GeneratedInjector)this.generatedComponent()).injectActivity((CvvActivity) ObjectCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models can receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(final Context context) {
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
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
    }
}
