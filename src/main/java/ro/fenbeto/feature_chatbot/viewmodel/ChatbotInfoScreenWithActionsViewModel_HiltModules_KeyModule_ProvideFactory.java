/*
 * Exposes KeyModule.provide as a stateless singleton Factory<String>. get, the static provide and
 * the value from create all lead to the same key, which goes through
 * ProvisionChecks.requireProvided before it is returned.
 */
package ro.fenbeto.feature_chatbot.viewmodel;

import dagger.internal.Factory;
import shared.ProvisionChecks;

public final class ChatbotInfoScreenWithActionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatbotInfoScreenWithActionsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(ChatbotInfoScreenWithActionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the singleton is
   * built lazily and once, by the JVM's class initialization.
   */
  static final class InstanceHolder {
    private static final ChatbotInfoScreenWithActionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatbotInfoScreenWithActionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
