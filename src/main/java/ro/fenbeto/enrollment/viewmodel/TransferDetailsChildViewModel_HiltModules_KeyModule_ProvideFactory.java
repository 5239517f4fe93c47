/*
 * Exposes KeyModule.provide through ValueFactory<String>. create always returns the single
 * instance held in InstanceHolder, and both get and the static provide pass the string through
 * ProvisionChecks.checkProvided.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class TransferDetailsChildViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransferDetailsChildViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(TransferDetailsChildViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class, and so INSTANCE, on the first call to create, and does
   * so thread-safely.
   */
  static final class InstanceHolder {
    private static final TransferDetailsChildViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferDetailsChildViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
