/*
 * Base activity for EnterBirthDateActivity that injects its fields once through a lazily built
 * component. The constructor registers a context-available listener; when it fires, injectOnce
 * gets the component from getComponentManager, which creates the
 * r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q instance at most once, and passes this activity to that
 * component's write method. The default view-model factory is wrapped by Hilt so Hilt view models
 * can be created for this activity.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ro.fenbeto.enrollment.ui.activity.EnterBirthDateActivity;

public abstract class APDUEvent<I extends WorkflowComponentFactory.Input, VDB extends BaseBinding>
   extends WorkflowModuleCompanion<I, VDB>
   implements ComponentHolder {
   private volatile r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q componentManager;
   private final Object lock = new Object();
   /**
    * Keeps write from running a second time if the listener fires again.
    */
   private boolean injected = false;

   public APDUEvent() {
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            APDUEvent.this.injectOnce();
         }
      });
   }

   @Override
   public final Object getComponent() {
      return this.getComponentManager().getComponent();
   }

   protected r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q createComponent() {
      return new r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q(this);
   }

   public final r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q getComponentManager() {
      // Double-checked locking: the volatile field lets the unlocked read see a fully built
      // manager, and the second check inside the lock stops two threads from each creating one.
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponent();
            }
         }
      }

      return this.componentManager;
   }

   protected void injectOnce() {
      // The cast needs the runtime object to be an EnterBirthDateActivity; any other subclass
      // throws ClassCastException here.
      if (!this.injected) {
         this.injected = true;
         ((UndeliveredElementException)this.getComponent()).write((EnterBirthDateActivity)CastUtils.cast(this));
      }
   }

   @Override
   public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
