/*
 * Supplies the Hilt ActivityRetainedLifecycle through InstanceFactory: get calls provide, which
 * calls the static provideInstance. That method takes the lifecycle from Hilt's lifecycle module
 * factory and passes it through ProvisionChecks.checkProvided before returning it.
 */
package o;

import shared.InstanceFactory;
import shared.ProvisionChecks;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

public final class LoadingViewProvider implements InstanceFactory<ActivityRetainedLifecycle> {

  public ActivityRetainedLifecycle provide() {
    return provideInstance();
  }

  public @Override
  ActivityRetainedLifecycle get() {
    return provide();
  }

  public static ActivityRetainedLifecycle provideInstance() {
    return ProvisionChecks.checkProvided(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle());
  }
}
