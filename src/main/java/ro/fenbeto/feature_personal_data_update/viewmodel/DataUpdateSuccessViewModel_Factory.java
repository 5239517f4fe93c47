/*
 * Supplies DataUpdateSuccessViewModel to the injector. The view model takes no arguments, so get()
 * and newInstance() each call its empty constructor, while create() returns one shared factory.
 */
package ro.fenbeto.feature_personal_data_update.viewmodel;

import dagger.internal.Factory;

public final class DataUpdateSuccessViewModel_Factory implements Factory<DataUpdateSuccessViewModel> {
  @Override
  public DataUpdateSuccessViewModel get() {
    return newInstance();
  }

  public static DataUpdateSuccessViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataUpdateSuccessViewModel newInstance() {
    return new DataUpdateSuccessViewModel();
  }

  /**
   * The holder class defers building INSTANCE until create() first touches it, and JVM class
   * initialization runs that only once.
   */
  static final class InstanceHolder {
    private static final DataUpdateSuccessViewModel_Factory INSTANCE = new DataUpdateSuccessViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
