/*
 * Exposes the String from PensionsConfirmationOperationViewModel_HiltModules.KeyModule.provide()
 * as an InjectionFactory. Each get() or static provide() call passes that value through
 * ProvisionChecks.checkProvided, and create() hands out one shared instance.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.InjectionFactory;
import shared.ProvisionChecks;

public final class PensionsConfirmationOperationViewModel_HiltModules_KeyModule_ProvideFactory implements InjectionFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PensionsConfirmationOperationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(PensionsConfirmationOperationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when this class is first initialized, on the first create()
   * call, so no locking is needed.
   */
  static final class InstanceHolder {
    private static final PensionsConfirmationOperationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PensionsConfirmationOperationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
