/*
 * Base job service that lazily builds one component holder per service instance. In onCreate it
 * uses that holder to inject the members of the TriggerRepersoJob subclass before the platform
 * lifecycle continues.
 */
package o;

import android.app.job.JobService;
import android.content.Context;

import ro.fenbeto.commons.manager.matrixhce.job.TriggerRepersoJob;

public abstract class HceJobService extends JobService implements GeneratedComponentSource {
    private final Object lock = new Object();
    /**
     * Volatile so the double-checked creation in getComponent gives other threads a fully built
     * holder; the lock makes createComponent run at most once.
     */
    private volatile ServiceComponentHolder component;
    private boolean injected = false;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so fields are set before any job callback.
        inject();
        super.onCreate();
    }

    protected ServiceComponentHolder createComponent() {
        return new ServiceComponentHolder(this);
    }

    public final ServiceComponentHolder getComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a failed injection is not tried again on a
            // later call.
            injected = true;
            ((TriggerRepersoJobComponent) this.generatedComponent()).inject((TriggerRepersoJob) Casts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().currentComponent();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
