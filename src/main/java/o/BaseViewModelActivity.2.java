package o;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseViewModelActivity<VD, VM extends BaseViewModel<VD>, VDB extends ViewBinding> extends BaseActivity<VD, VM, VDB> implements GeneratedComponentProvider {
   private final Object lock;
   private volatile ActivityComponentManager componentManager;
   private boolean injected;

   BaseViewModelActivity() {
      this.lock = new Object();
      this.injected = false;
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            BaseViewModelActivity.this.injectIfNecessary();
         }
      });
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected void injectIfNecessary() {
      if (!this.injected) {
         this.injected = true;
         ((ActivityComponentInjector)this.generatedComponent()).inject((InjectableActivity)ComponentHelper.getSecurityObject(this));
      }

   }

   @Override
   public Factory getDefaultViewModelProviderFactory() {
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
