/*
 * Exposes KeyModule.provide as a BindingFactory<String>; create() always returns the one instance
 * held in InstanceHolder.
 */
package ro.fenbeto.p2p.viewmodel;

import core.BindingFactory;
import core.ProvisionChecks;

public final class PickCardViewModel1_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickCardViewModel1_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireNonNullProvision(PickCardViewModel1_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, and JVM class
   * initialization makes that happen once.
   */
  static final class InstanceHolder {
    private static final PickCardViewModel1_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickCardViewModel1_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
