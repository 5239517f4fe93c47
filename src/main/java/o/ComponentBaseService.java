/*
 * Service base that lazily builds its dependency-injection component and injects the service at
 * most once, from onCreate. componentManager() creates the manager through the overridable
 * createComponentManager() under double-checked locking, generatedComponent() reads the component
 * from it, and inject() casts that component to ServiceInjector.
 */
package o;

import common.BaseViewModel;

import android.content.Context;
import com.telreno.mvvm.service.LiveStreamService;

public abstract class ComponentBaseService<VD, VM extends BaseViewModel<VD>, BD> extends LiveStreamService<VD, VM, BD> implements ComponentHolder {
    /**
     * Volatile so the unlocked null check in componentManager() never sees a partly built manager.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    ComponentBaseService() {
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    // Lazily creates the component manager with double-checked locking.
    public final ServiceComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ServiceInjector) generatedComponent()).inject((InjectableService) CastUtils.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(), so injected fields are already set when the
        // superclass's onCreate code runs.
        inject();
        super.onCreate();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
