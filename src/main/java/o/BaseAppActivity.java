/*
 * Base Application class that builds a Hilt singleton component for this app and injects the app
 * into it once during startup. The component is created through the manager's supplier, with an
 * ApplicationContextModule wrapping this instance, and generatedComponent hands back that
 * manager's component. onCreate runs startup instrumentation first, then injection, and only then
 * the superclass onCreate, so injected members are already set when superclass startup code runs.
 */
package o;

import android.content.Context;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import ro.fenbeto.commons.CommonApp;
import ro.fenbeto.pay.App;
import ro.fenbeto.pay.DaggerApp_HiltComponents_SingletonC;

public abstract class BaseAppActivity extends CommonApp implements GeneratedComponentManagerHolder {
    private boolean injected = false;
    /**
     * Holds the component manager; the supplier below builds the component when the manager first
     * asks for one.
     */
    private final ApplicationComponentManager savedStateRegistryHolder = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerApp_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(BaseAppActivity.this)).build();
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        StartupInstrumentation.onApplicationCreate(this);
        ensureInjected();
        super.onCreate();
    }

    protected void ensureInjected() {
        if (!this.injected) {
            // The flag is set before injecting, so a repeated call does nothing, even one made
            // while injection is still running.
            this.injected = true;
            ((AppInjector) generatedComponent()).inject(UnsafeCasts.<App>unsafeCast(this));
        }
    }

    @Override
    public void attachBaseContext(Context updateContext) {
        super.attachBaseContext(updateContext);
    }

    public final ApplicationComponentManager componentManager() {
        return this.savedStateRegistryHolder;
    }
}
