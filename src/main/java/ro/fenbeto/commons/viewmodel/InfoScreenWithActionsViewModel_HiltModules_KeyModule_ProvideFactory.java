/*
 * Supplies the key string for InfoScreenWithActionsViewModel as a Factory<String>: get and the
 * static provide both take the value from
 * InfoScreenWithActionsViewModel_HiltModules.KeyModule.provide and pass it through
 * StringDecryptor.decrypt, while create always hands out one shared instance.
 */
package ro.fenbeto.commons.viewmodel;

import o.StringDecryptor;
import dagger.internal.Factory;

public final class InfoScreenWithActionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InfoScreenWithActionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return StringDecryptor.decrypt(InfoScreenWithActionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built only when create first touches this nested class, and the
   * JVM's class initialization makes that happen once.
   */
  static final class InstanceHolder {
    private static final InfoScreenWithActionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfoScreenWithActionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
