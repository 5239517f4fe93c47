/*
 * Supplies the KeyModule string as a factory: get() and the static provide() both call
 * KeyModule.provide and pass its result through StringSanitizer.sanitize. A single shared factory
 * instance is handed out by create().
 */
package ro.fenbeto.settings.viewmodel;

import shared.Factory;
import shared.StringSanitizer;

public final class BlockCardDefinitivelyViewModel1_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BlockCardDefinitivelyViewModel1_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return StringSanitizer.sanitize(BlockCardDefinitivelyViewModel1_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class, so the singleton is only built when create() first touches it, through JVM
   * class-initialization rules.
   */
  static final class InstanceHolder {
    private static final BlockCardDefinitivelyViewModel1_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlockCardDefinitivelyViewModel1_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
