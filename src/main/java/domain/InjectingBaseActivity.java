/*
 * Base activity that builds its dependency-injection component holder lazily and injects itself
 * once, as soon as the activity's context becomes available. The constructor registers the context
 * listener, and the listener calls injectIfNeeded, which gets the component through
 * getComponentManager and casts it to the injector type. One holder serves every caller of
 * getComponentManagerLazy, and the default view model factory is wrapped by Hilt's activity
 * factory.
 */
package domain;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectingBaseActivity<T extends BaseScreen> extends BaseActivity<T> implements ComponentHolder {
   private final Object lock = new Object();
   /**
    * Volatile so a thread that sees a non-null holder outside the lock also sees it fully built.
    */
   private volatile ActivityComponentHolder componentManager;
   private boolean injected = false;

   InjectingBaseActivity() {
      this.registerContextListener();
   }

   // Injection runs once a context becomes available.
   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            InjectingBaseActivity.this.injectIfNeeded();
         }
      });
   }

   @Override
   public final Object getComponentManager() {
      return this.getComponentManagerLazy().getComponentManager();
   }

   protected ActivityComponentHolder createComponentManager() {
      return new ActivityComponentHolder(this);
   }

   // Double-checked locking: the holder is created once, on first use.
   public final ActivityComponentHolder getComponentManagerLazy() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected void injectIfNeeded() {
      if (!this.injected) {
         // The flag is set before injecting, so a second call, even one made while inject runs,
         // does nothing.
         this.injected = true;
         ((ActivityInjector) this.getComponentManager()).inject((InjectedActivity) Casts.unsafeCast(this));
      }

   }

   @Override
   public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory wraps the superclass factory used to create view models.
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
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }
}
