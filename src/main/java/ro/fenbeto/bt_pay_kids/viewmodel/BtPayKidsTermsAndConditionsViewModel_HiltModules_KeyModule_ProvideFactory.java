/*
 * Exposes KeyModule.provide as a ValueFactory of String. Each get call recomputes the string and
 * passes it through ProvisionChecks.checkProvided. create hands out one shared instance, held in a
 * nested class that is initialized on first access.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class BtPayKidsTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    // Delegates to the static provide, so no value is cached between calls.
    return provide();
  }

  public static BtPayKidsTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module's string is passed through ProvisionChecks.checkProvided, and whatever that call
    // returns is handed back.
    return ProvisionChecks.checkProvided(BtPayKidsTermsAndConditionsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final BtPayKidsTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtPayKidsTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
