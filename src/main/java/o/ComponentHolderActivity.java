/*
 * Base MVVM activity that lazily builds a generated dependency component and injects itself into
 * it once. The constructor registers a context-available listener, so inject runs when the
 * activity's context becomes available rather than at construction. generatedComponent goes
 * through componentManager, which creates the manager once under double-checked locking on lock.
 * The default ViewModel factory is wrapped by Hilt's activity factory, and the lifecycle overrides
 * only delegate to the superclass.
 */
package o;
import dagger.hilt.internal.UnsafeCasts;
import app.ActivityInjector;
import app.InjectedActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class ComponentHolderActivity<VD, VM extends common.BaseViewModel<VD>, VDB extends updateWork> extends MvvmActivity<VD, VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  
  /**
   * Volatile so that the unlocked null check in componentManager sees a fully published manager
   * created on another thread.
   */
  private volatile r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager;
  
  private final Object lock;
  
  /**
   * Guards inject so that a repeated context-available callback does not inject a second time.
   */
  private boolean injected;
  
  ComponentHolderActivity() {
    this.lock = new Object();
    this.injected = false;
    setupInjection();
  }
  
  private void setupInjection() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            ComponentHolderActivity.this.inject();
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
    if (this.componentManager == null)
      synchronized (this.lock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager(); 
      }  
    return this.componentManager;
  }
  
  protected void inject() {
    if (!this.injected) {
      // The flag is set before injecting, so if injection throws it is not retried.
      this.injected = true;
      ((ActivityInjector)generatedComponent()).inject((InjectedActivity)UnsafeCasts.unsafeCast(this));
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
