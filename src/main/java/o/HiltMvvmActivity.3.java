package o;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class HiltMvvmActivity<VD, VM extends BaseViewModel<VD>, VDB extends updateWork> extends MvvmActivity<VD, VM, VDB>
  implements HasComponent
{
  private volatile r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager;
  private final Object componentManagerLock;
  private boolean injected;
  
  HiltMvvmActivity()
  {
    componentManagerLock = new Object();
    injected = false;
    addContextListener();
  }
  
  private void addContextListener()
  {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener()
    {
      @Override
      public void onContextAvailable(Context context)
      {
        inject();
      }
    });
  }
  
  @Override
  public final Object getComponent()
  {
    return componentManager().bs_();
  }
  
  protected r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q createComponentManager()
  {
    return new r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q(this);
  }
  
  public final r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager()
  {
    // Lazily created once, with double-checked locking.
    if (componentManager == null) {
      synchronized (componentManagerLock)
      {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  
  protected void inject()
  {
    // Injects dependencies only on the first call.
    if (!injected)
    {
      injected = true;
      ((MvvmActivityInjector)getComponent()).inject((InjectedActivity)ActivityInjectors.unsafeCast(this));
    }
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public void attachBaseContext(Context context)
  {
    super.attachBaseContext(context);
  }
  
  @Override
  public void onPause()
  {
    super.onPause();
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
  }
  
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
  }
}
