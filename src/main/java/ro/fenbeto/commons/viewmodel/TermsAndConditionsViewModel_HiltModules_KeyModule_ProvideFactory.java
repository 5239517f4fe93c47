/*
 * Serves KeyModule's key as a stateless String factory: create returns one shared instance, and
 * both get and the static provide pass KeyModule.provide() through ProvisionChecks.checkProvided.
 */
package ro.fenbeto.commons.viewmodel;

import shared.ObjectFactory;
import shared.ProvisionChecks;

public final class TermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory implements ObjectFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(TermsAndConditionsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    /**
     * Created on first use of InstanceHolder, under the JVM's lazy class initialization.
     */
    private static final TermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
