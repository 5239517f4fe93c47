/*
 * Exposes KeyModule.provide's string through ValueFactory. create returns one shared instance
 * built lazily in InstanceHolder, and both get and the static provide pass the key through
 * NullChecks.requireProvided before returning it.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import shared.NullChecks;
import shared.ValueFactory;
public final class BtPayKidsConnectionsViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtPayKidsConnectionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return NullChecks.requireProvided(BtPayKidsConnectionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class on its first access, so INSTANCE is built once, on the
   * first create call.
   */
  static final class InstanceHolder {
    private static final BtPayKidsConnectionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtPayKidsConnectionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
