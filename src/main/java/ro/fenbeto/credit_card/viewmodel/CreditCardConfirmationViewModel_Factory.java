/*
 * Supplies CreditCardConfirmationViewModel to Dagger. create() returns one shared factory, and
 * each get() builds a fresh view model.
 */
package ro.fenbeto.credit_card.viewmodel;

import dagger.internal.Factory;

public final class CreditCardConfirmationViewModel_Factory implements Factory<CreditCardConfirmationViewModel> {
  @Override
  public CreditCardConfirmationViewModel get() {
    return newInstance();
  }

  public static CreditCardConfirmationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreditCardConfirmationViewModel newInstance() {
    return new CreditCardConfirmationViewModel();
  }

  /**
   * The holder class loads on the first create() call, and the JVM runs its initializer only once.
   */
  static final class InstanceHolder {
    private static final CreditCardConfirmationViewModel_Factory INSTANCE = new CreditCardConfirmationViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
