package o;

import android.content.Context;
import android.os.Bundle;

public abstract class InjectableActivity extends androidx.appcompat.app.AppCompatActivity implements ComponentHolder {
    private final Object componentLock;


    private volatile ActivityComponentManager componentManager;


    private boolean injected;

    InjectableActivity() {
        this.componentLock = new Object();
        this.componentManager = null;
        this.injected = false;
        registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener((androidx.activity.contextaware.OnContextAvailableListener) new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectableActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().component();
    }

    protected ActivityComponentManager createComponentManager() {
        ActivityComponentManager activityComponentManager = new ActivityComponentManager(this);
        return activityComponentManager;
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null)
        {
            synchronized (componentLock)
            {
                if (componentManager == null)
                {
                    componentManager = createComponentManager();

                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // Only the type casts remain; nothing is injected here.
            ActivityInjector injector = ((ActivityInjector) generatedComponent());
            InjectionTarget target = (InjectionTarget) Casts.unsafeCast(this);
        }
    }


    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
