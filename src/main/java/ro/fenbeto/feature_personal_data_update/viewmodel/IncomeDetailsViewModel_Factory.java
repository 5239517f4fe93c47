/*
 * Supplies IncomeDetailsViewModel to the injector. get() and newInstance() each build a fresh view
 * model with no arguments, while create() returns the single factory kept in InstanceHolder, which
 * is created on first use.
 */
package ro.fenbeto.feature_personal_data_update.viewmodel;

import dagger.internal.Factory;

public final class IncomeDetailsViewModel_Factory implements Factory<IncomeDetailsViewModel> {
  @Override
  public IncomeDetailsViewModel get() {
    return newInstance();
  }

  public static IncomeDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IncomeDetailsViewModel newInstance() {
    return new IncomeDetailsViewModel();
  }

  static final class InstanceHolder {
    private static final IncomeDetailsViewModel_Factory INSTANCE = new IncomeDetailsViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
