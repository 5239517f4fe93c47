package o;

import shared.ProvisionChecks;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

public final class LoadingViewProvider implements InstanceFactory<RetainedLifecycle> {

  public RetainedLifecycle provide() {
    return provideInstance();
  }

  public @Override
  Object get() {
    return provide();
  }

  public static RetainedLifecycle provideInstance() {
    return ProvisionChecks.checkProvided(ActivityRetainedComponentManager.LifecycleModule.read());
  }
}
