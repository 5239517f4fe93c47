/*
 * Factory for the KeyModule string: get and the static provide both call KeyModule.provide and
 * pass its result through ProvidesChecks.checkProvided, while create returns one shared instance.
 */
package ro.fenbeto.feature_chatbot.viewmodel;

import shared.BindingFactory;
import shared.ProvidesChecks;

public final class ChatbotWebviewViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatbotWebviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvidesChecks.checkProvided(ChatbotWebviewViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    /**
     * The holder class is initialized on first access, so the JVM creates the single instance
     * once, lazily and thread-safely.
     */
    private static final ChatbotWebviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatbotWebviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
