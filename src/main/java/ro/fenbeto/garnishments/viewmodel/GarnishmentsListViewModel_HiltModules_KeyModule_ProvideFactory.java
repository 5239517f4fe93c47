/*
 * Supplies the key string as a singleton Supplier: get and the static provide both call
 * KeyModule.provide and pass the result through ProvisionChecks.requireProvided, and create
 * returns the one instance held in InstanceHolder.
 */
package ro.fenbeto.garnishments.viewmodel;

import shared.ProvisionChecks;
import shared.Supplier;

public final class GarnishmentsListViewModel_HiltModules_KeyModule_ProvideFactory implements Supplier<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GarnishmentsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(GarnishmentsListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, and the JVM runs that
   * initialization once, even under concurrent access.
   */
  static final class InstanceHolder {
    private static final GarnishmentsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GarnishmentsListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
