/*
 * Abstract MVVM activity base that creates its generated component on first request and injects
 * itself once its context becomes available. The listener added in the constructor calls inject,
 * which uses the injected flag so that only the first call acts. componentManager holds the
 * manager in a volatile field and creates it under lock with a second null check, so concurrent
 * callers share one instance. The ViewModel factory is Hilt's activity factory over the superclass
 * default; the lifecycle overrides add nothing beyond super.
 */
package o;
import dagger.hilt.internal.UnsafeCasts;
import org.bouncycastle.crypto.engines.SkipjackEngine;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class SkipjackComponentActivity<VD, VM extends common.BaseViewModel<VD>, VDB extends updateWork> extends MvvmActivity<VD, VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private volatile r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only subclasses in package o can extend this class.
   */
  SkipjackComponentActivity() {
    setupInjection();
  }

  private void setupInjection() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            SkipjackComponentActivity.this.inject();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q createComponentManager() {
    return new r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q(this);
  }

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
      // Marked done before the call below, which hands this activity, cast to SkipjackEngine, to
      // read on the component cast to TEAEngine.
      injected = true;
      ((TEAEngine) generatedComponent()).read((SkipjackEngine) UnsafeCasts.unsafeCast(this));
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
