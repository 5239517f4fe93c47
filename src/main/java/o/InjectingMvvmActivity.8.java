package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class InjectingMvvmActivity<VD, VM extends MvvmViewModel<VD>, VDB extends DataBindingBase>
      extends MvvmActivity<VD, VM, VDB> implements ComponentOwner {
   private volatile ActivityComponentHolder componentManager;
   private final Object lock = new Object();
   private boolean injected = false;

   InjectingMvvmActivity() {
      this.registerOnContextAvailableListener();
   }

   // injects dependencies once a context is attached
   private void registerOnContextAvailableListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            InjectingMvvmActivity.this.inject();
         }
      });
   }

   @Override
   public final Object getComponentProvider() {
      return this.getComponentManager().getComponentProvider();
   }

   protected ActivityComponentHolder createComponentManager() {
      return new ActivityComponentHolder(this);
   }

   // lazily created with double-checked locking
   public final ActivityComponentHolder getComponentManager() {
      if (this.componentManager == null) {
         synchronized(this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((ComponentInjector) this.getComponentProvider()).inject((InjectedActivity) ActivityComponentHelper.wrap(this));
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
