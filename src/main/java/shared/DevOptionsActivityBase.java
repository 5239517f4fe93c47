/*
 * Base activity that injects DevOptionsActivity's dependencies. The constructor registers a
 * listener, and that listener injects once the activity has a context. The component comes from an
 * ActivityComponentProvider that is built on first use. Hilt's activity ViewModel factory wraps
 * the default factory.
 */
package shared;

import android.content.Context;
import android.os.Bundle;

import ro.fenbeto.devoptions.ui.activity.DevOptionsActivity;

public abstract class DevOptionsActivityBase<I extends BaseContract.Presenter, VDB extends LayoutBinding>
        extends BaseBindingActivity<I, VDB>
        implements ComponentHolder {

    /**
     * Built on first use under providerLock; volatile so a thread that reads it as non-null also
     * sees the finished object.
     */
    private volatile ActivityComponentProvider provider;
    private final Object providerLock = new Object();
    private boolean injected = false;

    public DevOptionsActivityBase() {
        // Injection waits for the context to become available during creation, not the
        // constructor, where there is no context yet.
        registerInjection();
    }

    private void registerInjection() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentProvider().generatedComponent();
    }

    protected ActivityComponentProvider createComponentProvider() {
        return new ActivityComponentProvider(this);
    }

    public final ActivityComponentProvider componentProvider() {
        // Double-checked: the second null test inside the lock stops two threads from each
        // creating a provider.
        if (provider == null) {
            synchronized (providerLock) {
                if (provider == null) {
                    provider = createComponentProvider();
                }
            }
        }
        return provider;
    }

    protected void inject() {
        // The flag makes a second context-available callback or a direct call do nothing, so
        // injection happens once per instance.
        if (!injected) {
            injected = true;
            ((DevOptionsActivityInjector) generatedComponent()).
                    inject((DevOptionsActivity) Casts.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is layered over the factory from super.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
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
