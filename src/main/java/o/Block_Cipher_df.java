/*
 * Base activity that sets up dependency injection through Hilt's ActivityComponentManager. The
 * constructor registers a context listener, so injection runs once a context exists. The component
 * manager is built lazily on first use and supplies the generated component, which injects the
 * activity as a PickP2pContactPersonActivity. The lifecycle overrides only forward to the
 * superclass.
 */
package o;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.Contract;

import android.content.Context;
import android.os.Bundle;

import ro.fenbeto.p2p.activity.PickP2pContactPersonActivity;

public abstract class Block_Cipher_df<I extends WorkflowScope.Contract> extends
        WorkflowModule_Companion_ProvideWorkflowConfigFactory<I> implements
        ComponentHolder {

  /**
   * Volatile so that the double-checked creation in componentManager hands other threads a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injection call, so repeated context events inject at most once.
   */
  private boolean injected = false;

  public Block_Cipher_df() {
    initInjection();
  }

  // Injects the activity as soon as a context becomes available.
  private void initInjection() {
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectIfNecessary();
          }
        });
  }

  @Override
  public final Object getGeneratedComponentObject() {
    return componentManager().getGeneratedComponentObject();
  }

  /**
   * Subclasses may override this to supply another manager; componentManager calls it at most
   * once, under componentLock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Creates the component manager only once, using double-checked locking.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((SP80090DRBG) getGeneratedComponentObject())
          .injectPickP2pContactPersonActivity(
              (PickP2pContactPersonActivity) Casts.unsafeCast(this));
    }
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory takes the superclass factory as its delegate, so view models can
    // still be created through the default path.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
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
