/*
 * Supplies the KeyModule string as an InstanceFactory: get and the static provide both call
 * KeyModule.provide and pass the result through ProvisionChecks.checkProvided. create returns one
 * shared factory instance.
 */
package ro.fenbeto.loans.viewmodel;

import common.InstanceFactory;
import common.ProvisionChecks;

public final class LoanOriginationSelectOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoanOriginationSelectOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first access, so the shared instance is built lazily and
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(LoanOriginationSelectOptionsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final LoanOriginationSelectOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanOriginationSelectOptionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
