package o;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.ActivityInjector;
import app.ComponentProvider;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ro.fenbeto.commons.ui.activity.MvvmActivity;

/**
 * {@link MvvmActivity} extension with Dagger Hilt integration
 *
 * <p>It lazily creates a common {@link ActivityComponentManager} and injects itself once a context is available.
 *
 * @param <VD> the view's data type
 * @param <VM> the view model type
 * @param <VDB> the view's data binding type
 */
public abstract class HiltActivityBase<VD, VM extends common.BaseViewModel<VD>, VDB extends ViewBindingBase>
    extends MvvmActivity<VD, VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  // lazily created component holder, guarded by componentLock
  private volatile ActivityComponentManager component;

  // internal object lock for thread safety
  private final Object componentLock = new Object();

  // flag to prevent calling inject multiple times
  private boolean injected = false;

  HiltActivityBase() {
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {

          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return getComponent().generatedComponent();
  }

  protected ActivityComponentManager createComponent() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager getComponent() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  protected void inject() {
    if (!injected) {
      injected = true;

      ((ActivityInjector)
              generatedComponent())
          .inject((InjectedActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
