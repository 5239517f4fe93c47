/*
 * Abstract base for activities whose view model works on DefaultViewData; it injects its own
 * members once its context becomes available, through a lazily created ActivityComponentProvider.
 * The constructor registers a context-available listener that calls inject(). inject() casts the
 * object from getComponent() to DefaultDataScreenInjector and passes this activity cast to
 * DefaultDataScreen. getComponent and componentProvider share the single provider field. The
 * default ViewModel factory comes from Hilt and wraps the superclass's own factory.
 */
package app;

import android.content.Context;
import android.os.Bundle;

public abstract class InjectingDefaultDataActivity<VM extends BaseViewModel<DefaultViewData>>
    extends DefaultDataActivity<VM>
    implements ComponentHolder {
  /**
   * Volatile so that a provider assigned inside the lock is fully visible to threads that read the
   * field without locking.
   */
  private volatile ActivityComponentProvider componentProvider;
  private final Object componentProviderLock = new Object();
  private boolean injected = false;

  InjectingDefaultDataActivity() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        InjectingDefaultDataActivity.this.inject();
      }
    });
  }

  @Override
  public final Object getComponent() {
    return componentProvider().getComponent();
  }

  protected ActivityComponentProvider createComponentProvider() {
    return new ActivityComponentProvider(this);
  }

  // Created lazily once, with double-checked locking.
  public final ActivityComponentProvider componentProvider() {
    if (componentProvider == null) {
      synchronized (componentProviderLock) {
        if (componentProvider == null) {
          componentProvider = createComponentProvider();
        }
      }
    }
    return componentProvider;
  }

  // Injects the members only on the first call.
  protected void inject() {
    // Setting the flag before injecting means any later call does nothing, even one made after a
    // failed cast.
    if (!injected) {
      injected = true;
      ((DefaultDataScreenInjector) getComponent())
          .injectDefaultDataScreen((DefaultDataScreen) UncheckedCasts.cast(this));
    }
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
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
