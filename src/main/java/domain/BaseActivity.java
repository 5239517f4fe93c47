/*
 * Sets up dependency injection for an activity with a data-binding layout and a view model. A
 * component manager is created lazily and guarded for use from several threads. The activity is
 * injected once, on the first context-available callback that is registered in the constructor.
 * Default view-model creation is routed through Hilt's activity factory, and the lifecycle
 * overrides only call super.
 */
package domain;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseActivity<VD, VM extends BaseViewModel<VD>, VDB extends BindingHolder> extends BindingActivity<VD, VM, VDB> implements GeneratedComponentOwner {
   /**
    * Declared volatile so the double-checked locking in componentManager() publishes a fully built
    * manager to other threads.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock;
   private boolean injected;

   BaseActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      // Registering here, in the constructor, makes injection run on the first context-available
      // callback, before later code reads injected fields.
      this.registerInjectionListener();
   }

   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            BaseActivity.this.injectIfNecessary();
         }
      });
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * This is an override point; componentManager() calls it at most once per instance.
    */
   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // The second null check, done under the lock, stops two threads that both saw null
            // from each creating a manager.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected void injectIfNecessary() {
      if (!this.injected) {
         // The flag is set before the inject call, so later calls are no-ops even if that
         // injection throws.
         this.injected = true;
         ((GeneratedInjector)this.generatedComponent()).injectAndroidInfoActivity((AndroidInfoActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      // Wraps the default factory so Hilt-provided view models are built through the activity's
      // component, and other view models fall back to the default factory.
      ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
      return factory;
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
