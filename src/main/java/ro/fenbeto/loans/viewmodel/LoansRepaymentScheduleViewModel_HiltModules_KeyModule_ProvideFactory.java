/*
 * Exposes KeyModule.provide as a singleton BindingFactory: get and the static provide both pass
 * the decoded string through ProvisionChecks.checkProvided, and create returns one shared
 * instance.
 */
package ro.fenbeto.loans.viewmodel;

import shared.BindingFactory;
import shared.ProvisionChecks;
public final class LoansRepaymentScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoansRepaymentScheduleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * KeyModule.provide is not cached, so each call decodes afresh; create shares only the factory
   * object.
   */
  public static String provide() {
    return ProvisionChecks.checkProvided(LoansRepaymentScheduleViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final LoansRepaymentScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoansRepaymentScheduleViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
