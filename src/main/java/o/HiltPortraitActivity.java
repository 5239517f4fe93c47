/*
 * Abstract base for PortraitActivity that injects the activity from a Hilt activity component. The
 * constructor adds a context listener that calls injectPortrait(). injectPortrait() takes the
 * lazily created ActivityComponentManager's component, casts it to PortraitActivityInjector and
 * injects this activity once. ViewModel creation is routed through Hilt's activity factory, and
 * the lifecycle overrides only forward to the superclass.
 */
package o;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class HiltPortraitActivity<VD, VM extends common.BaseViewModel<VD>, VDB extends androidx.databinding.ViewDataBinding>
    extends MvvmActivity<VD, VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile, so the unlocked read in componentManager() sees a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before the injector call, so later context callbacks skip injection.
   */
  private boolean injected = false;

  HiltPortraitActivity() {
    super();
    // Registration happens here, and injection is deferred until a context exists.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Unlike the other Hilt bases here, the injection method is named injectPortrait().
        injectPortrait();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Reached only under the lock inside componentManager(), so it creates at most one manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    // The unlocked check is the fast path; the locked recheck covers threads that lost the race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectPortrait() {
    if (!injected) {
      injected = true;
      ((PortraitActivityInjector) generatedComponent())
          .injectPortraitActivity((PortraitActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with Hilt's, so injected ViewModels resolve through the
    // component.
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
