/*
 * Exposes KeyModule.provide() as a ValueFactory<String>, passing the result through
 * ProvisionChecks.requireProvided. create() returns one shared instance, which the class
 * initialization of InstanceHolder builds once, when create() first reads it.
 */
package ro.fenbeto.garnishments.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class GarnishmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GarnishmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(GarnishmentDetailsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final GarnishmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GarnishmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
