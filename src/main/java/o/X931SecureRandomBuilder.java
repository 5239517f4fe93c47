/*
 * Base for MvvmActivity subclasses that uses Hilt's ActivityComponentManager to inject
 * dependencies. The constructor registers a context-available listener that calls inject. inject
 * takes the generated component from a lazily created manager and passes this activity, cast to
 * getSeedLen, into it. The view-model factory wraps the default one with Hilt's activity factory,
 * and the lifecycle overrides only delegate to super.
 */
package o;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;
import android.os.Bundle;

import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class X931SecureRandomBuilder<VD extends Object, VM extends common.BaseViewModel<VD>, VDB extends updateWork> extends MvvmActivity<VD, VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   private final Object componentManagerLock;
   /**
    * Guard that limits inject to one run per instance.
    */
   private boolean injected;
   /**
    * Volatile for the double-checked locking in componentManager.
    */
   private volatile ActivityComponentManager componentManager;

   /**
    * The constructor has package access, so only classes in package o can subclass this base
    * directly.
    */
   X931SecureRandomBuilder() {
      this.componentManagerLock = new Object();
      this.injected = false;
      this.addInjectionListener();
   }

   private void addInjectionListener() {
      this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            X931SecureRandomBuilder.this.inject();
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
      // Double-checked locking: the lock is taken only while the manager is null, and the check is
      // repeated inside it so only one manager is built.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected void inject() {
      if (!this.injected) {
         // The flag is set before the component call, so a repeated context callback will not
         // inject a second time.
         this.injected = true;
         ((DualECSP800DRBG)this.generatedComponent()).write((getSeedLen)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory wraps the default factory from super so that injected view models
      // can be created.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
