/*
 * Supplies the view model's key string through the InstanceFactory interface: both get and the
 * static provide pass KeyModule.provide's result through StringInterner.intern, while create
 * returns one shared factory.
 */
package ro.fenbeto.deposits.viewmodel;

import common.InstanceFactory;
import common.StringInterner;

public final class SavingRecurrentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavingRecurrentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return StringInterner.intern(SavingRecurrentConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is only loaded on first create call, so INSTANCE is built then.
   */
  static final class InstanceHolder {
    private static final SavingRecurrentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingRecurrentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
