package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class InjectingMvvmActivity<VD, VM extends BaseViewModel<VD>, VDB extends BaseBinding>
  extends MvvmActivity<VD, VM, VDB>
  implements ComponentHolder
{
  private volatile ActivityComponentManager componentManager;
  
  private final Object lock = new Object();
  
  private boolean injected = false;
  
  InjectingMvvmActivity() {
    registerContextListener();
  }
  
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            InjectingMvvmActivity.this.injectIfNecessary();
          }
        });
  }
  
  @Override
  public final Object getComponentHolder() {
    return getComponentManager().getComponentHolder();
  }
  
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
  
  public final ActivityComponentManager getComponentManager() {
    if (this.componentManager == null)
      synchronized (this.lock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager(); 
      }  
    return this.componentManager;
  }
  
  protected void injectIfNecessary() {
    if (!this.injected) {
      this.injected = true;
      ((ActivityInjector)getComponentHolder()).inject((InjectedActivity)Casts.cast(this));
    } 
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void attachBaseContext(Context context) {
    super.attachBaseContext(context);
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
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
  }
}
