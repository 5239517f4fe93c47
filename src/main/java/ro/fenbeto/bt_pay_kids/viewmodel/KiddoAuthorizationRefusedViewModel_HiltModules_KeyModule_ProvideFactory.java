/*
 * Exposes KeyModule.provide as a ValueFactory<String>: get() and the static provide() both call it
 * and pass the result through ProvisionChecks.checkProvided. create() returns one shared instance
 * held in InstanceHolder, which the JVM initializes on the first create() call.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import core.ProvisionChecks;
import core.ValueFactory;

public final class KiddoAuthorizationRefusedViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KiddoAuthorizationRefusedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(KiddoAuthorizationRefusedViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final KiddoAuthorizationRefusedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KiddoAuthorizationRefusedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
