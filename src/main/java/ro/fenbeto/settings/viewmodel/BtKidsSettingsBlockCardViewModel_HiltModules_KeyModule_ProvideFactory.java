/*
 * Hands out the String from BtKidsSettingsBlockCardViewModel_HiltModules.KeyModule.provide()
 * through the InstanceFactory interface, passing it through ProvisionChecks.checkProvided on each
 * call; create() returns one shared factory.
 */
package ro.fenbeto.settings.viewmodel;

import shared.InstanceFactory;
import shared.ProvisionChecks;

public final class BtKidsSettingsBlockCardViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtKidsSettingsBlockCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(BtKidsSettingsBlockCardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the JVM builds the
   * single factory lazily without explicit locking.
   */
  static final class InstanceHolder {
    private static final BtKidsSettingsBlockCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtKidsSettingsBlockCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
