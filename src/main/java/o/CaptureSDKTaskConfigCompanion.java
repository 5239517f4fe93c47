/*
 * Abstract activity base that wires in dependency injection. The constructor registers a
 * context-available listener that calls inject. inject asks the lazily built component manager for
 * its holder, casts it to getModuleNameannotations and hands it this activity. The default
 * view-model factory is wrapped by Hilt so view models get the same wiring, and the lifecycle
 * overrides only call super.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class CaptureSDKTaskConfigCompanion<T extends getWaitingScreens> extends CompleteTaskRequest<T> implements accessonVideoCaptured {
    /**
     * Volatile so a thread that sees it non-null outside the lock also sees a fully built manager.
     */
    private volatile r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager;
    private boolean injected;
    private final Object lock;

    CaptureSDKTaskConfigCompanion() {
        this.lock = new Object();
        this.injected = false;
        // Injection waits for the context callback rather than running during construction.
        initInjection();
    }

    private void initInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                CaptureSDKTaskConfigCompanion.this.inject();
            }
        });
    }

    @Override
    public final Object getComponentHolder() {
        // Calling componentManager() here creates the manager on first use.
        return componentManager().bs_();
    }

    protected r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q createComponentManager() {
        return new r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q(this);
    }

    // Lazily creates the component manager once, guarded by double-checked locking.
    public final r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so any later context callback does nothing.
            this.injected = true;
            ((getModuleNameannotations) getComponentHolder()).RemoteActionCompatParcelizer((CaptureSDKTaskConfigCaptureModule) accesssetHasOngoingCaptureRequestp.IconCompatParcelizer(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives super's factory as its delegate.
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
