package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class InjectableMvvmActivity<VD, VM extends ViewModelContract<VD>, VDB extends DataBinding>
    extends MvvmActivity<VD, VM, VDB> implements ViewDataProvider {

  private final Object componentLock = new Object();
  /**
   * Volatile is required for the double-checked locking below; without it another thread could see
   * a half-built manager.
   */
  private volatile ActivityComponentManager componentManager;
  private boolean injected = false;

  InjectableMvvmActivity() {
    // Injection waits until a Context is available, since the generated component is built from
    // this activity.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Creates the component manager used for injection. Subclasses may override this.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Lazily creates the component manager using double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Runs at most once per activity, so an overriding createComponentManager is called only
          // once.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a repeated context callback or a nested call does not inject
      // twice.
      injected = true;
      // Injects this activity only once.
      ComponentHolder componentHolder = (ComponentHolder) generatedComponent();
      componentHolder.inject((ComponentInjector) ActivityInjectorFactory.getInjector(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so Hilt can supply view models, using the inherited factory as
    // the fallback.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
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
