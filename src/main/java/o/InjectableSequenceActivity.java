/*
 * Base activity that gives a sequence screen Hilt injection. Construction registers a context
 * listener, and when the context arrives inject fetches the component from a lazily created
 * ActivityComponentManager and injects this activity as a SequenceActivity. The default view model
 * factory goes through Hilt's factory.
 */
package o;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class InjectableSequenceActivity<VD, VM extends common.BaseViewModel<VD>, VDB
        extends BaseDataBinding> extends MvvmActivity<VD, VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked read outside the lock sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Stays true after the first injection.
     */
    private boolean injected = false;

    /**
     * The listener makes injection happen once the context is available.
     */
    InjectableSequenceActivity() {
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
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
     * Runs at most once per activity, inside the lock; a subclass may return its own manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Lazily creates the holder once, guarded by double-checked locking.
    public final ActivityComponentManager getComponentManager() {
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
        // The flag is set before injecting, so later context callbacks skip the work.
        if (!injected) {
            injected = true;
            // Fails with ClassCastException unless the component implements
            // SequenceActivityInjector; the runtime type must also be SequenceActivity.
            SequenceActivityInjector component = (SequenceActivityInjector) generatedComponent();
            SequenceActivity component2 = (SequenceActivity)
                    UnsafeCasts.unsafeCast(this);
            component.inject(component2);
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt, which returns a factory able to build injected
        // view models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
                .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
