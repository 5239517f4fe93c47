/*
 * Abstract MVVM activity base that lazily creates a generated component and, once its context is
 * available, injects itself through that component's showRationale. Construction only registers
 * the context-available listener; no injection happens until the callback fires. componentManager
 * creates the manager at most once per instance using double-checked locking on lock, and
 * generatedComponent asks it for the component. ViewModels come from Hilt's activity factory
 * layered over the superclass default, while the lifecycle overrides just call super.
 */
package o;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ro.fenbeto.commons.ui.activity.MvvmActivity;
import ro.fenbeto.offers.ui.activity.HealthConnectPermissionRationale;

public abstract class PermissionRationaleActivity<VD, VM extends common.BaseViewModel<VD>, VDB extends updateWork> extends MvvmActivity<VD, VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private volatile r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  public PermissionRationaleActivity() {
    setupInjection();
  }

  private void setupInjection() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            PermissionRationaleActivity.this.inject();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overridable hook; componentManager calls it at most once per instance.
   */
  protected r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q createComponentManager() {
    return new r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q(this);
  }

  /**
   * The first check skips locking once the manager exists; the second, inside the lock, stops two
   * threads from both creating one.
   */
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
    if (!injected) {
      // Set first, so a reentrant call during injection sees injection as already done.
      injected = true;
      ((PermissionRationaleCallback) generatedComponent()).showRationale((HealthConnectPermissionRationale) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
