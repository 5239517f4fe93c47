/*
 * Activity base class that wires in dependency injection. The constructor registers a
 * context-available listener, and when it fires, inject takes the component from a lazily built
 * manager, casts it to CompleteTaskRequestCompletionMetaData and injects this activity as a
 * CompleteTaskRequestCompanion. The injected flag limits this to once per instance. The default
 * ViewModel factory is wrapped by DefaultViewModelFactories so ViewModels can come from the
 * component.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class CompleteTaskRequestCustomBody<T extends ScreenModel> extends CompleteTaskRequest<T> implements accessonVideoCaptured {

    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    CompleteTaskRequestCustomBody() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object bs_() {
        return componentManager().bs_();
    }

    /**
     * Subclasses may override this to supply another manager; componentManager calls it at most
     * once per instance, under lock.
     */
    protected r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q createComponentManager() {
        return new r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q(this);
    }

    public final r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager() {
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
        // The flag is set before the injection call, so a failure during injection is not retried
        // on a later callback.
        if (!injected) {
            injected = true;
            ((CompleteTaskRequestCompletionMetaData) bs_()).inject(
                    (CompleteTaskRequestCompanion) accesssetHasOngoingCaptureRequestp.IconCompatParcelizer(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from super is passed in as the fallback the Hilt factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Lifecycle overrides here and below only forward to super.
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
