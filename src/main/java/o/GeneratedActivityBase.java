/*
 * Activity base that injects dependencies as soon as a context becomes available. The constructor
 * registers a context listener that calls inject. inject creates the component manager lazily,
 * takes its generated component, casts it to AcceptRequestMoneyActivityInjector and injects this
 * activity cast to AcceptRequestMoneyActivity. The component manager is created at most once under
 * a lock, and the default view-model factory is wrapped by Hilt's activity factory.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.p2p.activity.AcceptRequestMoneyActivity;

public abstract class GeneratedActivityBase<I extends BaseContract.ComponentBuilder, VDB extends DataBindingBase> extends BaseActivity<I,VDB> implements ComponentSource {

  private volatile ScreenComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before injecting, so later calls to inject return without injecting again.
   */
  private boolean injected = false;

  public GeneratedActivityBase() {
    registerInjector();
  }

  private void registerInjector() {
    addOnContextAvailableListener(
      new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(@NonNull Context context) {
          inject();
        }
      });
  }

  @NonNull
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @NonNull
  protected ScreenComponentManager createComponentManager() {
    return new ScreenComponentManager(this);
  }

  @NonNull
  public final ScreenComponentManager componentManager() {
    // The volatile field lets later reads skip the lock, and the second check inside the lock
    // stops two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AcceptRequestMoneyActivityInjector) generatedComponent())
        .injectActivity((AcceptRequestMoneyActivity) ActivityCasts.cast(this));
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's activity factory, which uses it as its delegate.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
  @Override
  public void attachBaseContext(@NonNull Context p0) {
    super.attachBaseContext(p0);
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
  public void onCreate(@Nullable Bundle p0) {
    super.onCreate(p0);
  }
}
