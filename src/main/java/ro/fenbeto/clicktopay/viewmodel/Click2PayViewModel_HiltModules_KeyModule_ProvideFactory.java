/*
 * Exposes the string returned by Click2PayViewModel_HiltModules.KeyModule.provide() through a
 * ValueFactory. Both get() and the static provide() call KeyModule.provide() on every use and pass
 * its result through ProvisionChecks.requireNonNull.
 */
package ro.fenbeto.clicktopay.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;
public final class Click2PayViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static Click2PayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireNonNull(Click2PayViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create() first touches this class, so every
   * create() call returns that same object.
   */
  static final class InstanceHolder {
    private static final Click2PayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Click2PayViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
