/*
 * Provides a base activity that lazily creates an ActivityComponentManager and uses its generated
 * component to inject the activity as soon as a context becomes available. The default ViewModel
 * factory goes through Hilt's activity factory, and the lifecycle overrides only delegate to the
 * superclass.
 */
package o;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ro.fenbeto.commons.ui.activity.MvvmActivity;

public abstract class BaseBindingActivity<VD, VM extends common.BaseViewModel<VD>, VDB extends ViewDataBindingBase>
         extends MvvmActivity<VD, VM, VDB>
         implements GeneratedComponentManager<Object> {
      /**
       * Created at most once through getComponentManager, and volatile so the unlocked first check
       * sees a fully built manager.
       */
      private volatile ActivityComponentManager componentManager;
      private final Object lock;
      private boolean injected;

      BaseBindingActivity() {
            lock = new Object();
            injected = false;
            // Registered in the constructor so the listener is in place before the activity's
            // context becomes available.
            setupContextListener();
      }

      private void setupContextListener() {
         addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
               inject();
            }
         });
      }

      @Override
      public final Object generatedComponent() {
            // Builds the manager on first use if needed, then delegates to it.
            return getComponentManager().generatedComponent();
      }

      protected ActivityComponentManager createComponentManager() {
            return new ActivityComponentManager(this);
      }

      public final ActivityComponentManager getComponentManager() {
            // Double-checked locking: the second check inside the lock stops two threads that both
            // saw null from creating two managers.
            if (componentManager == null)
                  synchronized (lock)  {
                        if (componentManager == null)
                              componentManager = createComponentManager();
                  }

            return componentManager;
      }

      // Injects this activity only once, when a context first becomes available.
      protected void inject() {
            if (!injected) {
                  injected = true;
                  ((CaptureButtonInjector)generatedComponent()).inject((CaptureComponent)UnsafeCasts.unsafeCast(this));
            }
      }

      @Override
      public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // Wraps the superclass factory, passed as the delegate, in Hilt's activity factory.
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
      }

      // Life Cycle Callback Methods
      @Override
      public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
      }

      @Override
      public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      }

      @Override
      public void onStart() {
        super.onStart();
      }

      @Override
      public void onResume() {
        super.onResume();
      }

      @Override
      public void onPause() {
        super.onPause();
      }
}
