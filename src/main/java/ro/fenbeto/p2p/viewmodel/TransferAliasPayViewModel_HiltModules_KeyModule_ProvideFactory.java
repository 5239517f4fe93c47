/*
 * Exposes the String from KeyModule.provide as a provision factory. Both get and the static
 * provide return that value after ProvisionChecks.checkProvided. create always returns one shared
 * instance.
 */
package ro.fenbeto.p2p.viewmodel;

import shared.ProvisionChecks;
import shared.ProvisionFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferAliasPayViewModel_HiltModules_KeyModule_ProvideFactory implements ProvisionFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransferAliasPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(TransferAliasPayViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder on first access to INSTANCE, so the singleton is created on
  // the first create call.
  static final class InstanceHolder {
    private static final TransferAliasPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferAliasPayViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
