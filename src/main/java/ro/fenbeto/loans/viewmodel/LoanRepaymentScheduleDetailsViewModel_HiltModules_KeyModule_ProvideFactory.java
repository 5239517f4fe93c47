/*
 * Exposes KeyModule.provide through the factory interface. get and the static provide both call it
 * and pass the result through ProvisionChecks.checkNotNull. create returns one shared instance
 * that InstanceHolder builds when it is first used.
 */
package ro.fenbeto.loans.viewmodel;

import shared.InstanceFactory;
import shared.ProvisionChecks;

public final class LoanRepaymentScheduleDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoanRepaymentScheduleDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkNotNull(LoanRepaymentScheduleDetailsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final LoanRepaymentScheduleDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanRepaymentScheduleDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
