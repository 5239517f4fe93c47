/*
 * Exposes KeyModule.provide through the BindingFactory interface. It passes the result through
 * ProvisionChecks.requireProvided, and it hands out one shared factory instance that is created
 * lazily.
 */
package ro.fenbeto.loans.viewmodel;

import shared.BindingFactory;
import shared.ProvisionChecks;

public final class LoanOriginationSuccessFlowViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoanOriginationSuccessFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder-class idiom: INSTANCE is built when InstanceHolder is first used, and the JVM runs
    // that initialization once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(LoanOriginationSuccessFlowViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final LoanOriginationSuccessFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanOriginationSuccessFlowViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
