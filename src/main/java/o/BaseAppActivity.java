package o;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import ro.fenbeto.pay.App;
import ro.fenbeto.pay.DaggerApp_HiltComponents_SingletonC;

public abstract class BaseAppActivity extends BaseApplication implements ComponentOwner {
    private boolean injected = false;
    private final LazyComponentHolder savedStateRegistryHolder = new LazyComponentHolder(new ComponentCreator() {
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
            this.injected = true;
            ((AppInjector) generatedComponent()).inject((App) Casts.unsafeCast(this));
        }
    }

    @Override
    public void attachBaseContext(Context updateContext) {
        super.attachBaseContext(updateContext);
    }

    public final LazyComponentHolder componentManager() {
        return this.savedStateRegistryHolder;
    }
}
