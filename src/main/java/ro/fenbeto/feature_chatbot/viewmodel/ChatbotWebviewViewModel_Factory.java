/*
 * Builds a ChatbotWebviewViewModel in two steps. It first passes three use cases to the
 * constructor: webview HTML, the check on whether an agent conversation needs authorization, and
 * the sending of authorization status. It then sets the no-internet check as a field through
 * ComposeViewModel_MembersInjector, the same pattern as the chatbot info screen factory. All four
 * dependencies are held as providers and asked for values on each get call, so a new view model
 * receives whatever each provider returns at that moment. create and newInstance are static ways
 * to get the factory or a bare view model.
 */
package ro.fenbeto.feature_chatbot.viewmodel;

import shared.ChatbotWebviewHtmlUseCase;
import dagger.internal.Factory;
import shared.InstanceProvider;
import o.NoInternetCheckUseCase;
import shared.SendChatbotAuthorizationStatusUseCase;
import shared.ShouldRequestAuthForAgentConversationUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class ChatbotWebviewViewModel_Factory implements Factory<ChatbotWebviewViewModel> {
  private final InstanceProvider<ChatbotWebviewHtmlUseCase> chatbotWebviewHtmlUseCaseProvider;

  private final InstanceProvider<ShouldRequestAuthForAgentConversationUseCase> shouldRequestAuthForAgentConversationUseCaseProvider;

  private final InstanceProvider<SendChatbotAuthorizationStatusUseCase> sendChatbotAuthorizationStatusUseCaseProvider;

  /**
   * Used only after construction, for field injection; it is not a constructor argument.
   */
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public ChatbotWebviewViewModel_Factory(
      InstanceProvider<ChatbotWebviewHtmlUseCase> chatbotWebviewHtmlUseCaseProvider,
      InstanceProvider<ShouldRequestAuthForAgentConversationUseCase> shouldRequestAuthForAgentConversationUseCaseProvider,
      InstanceProvider<SendChatbotAuthorizationStatusUseCase> sendChatbotAuthorizationStatusUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.chatbotWebviewHtmlUseCaseProvider = chatbotWebviewHtmlUseCaseProvider;
    this.shouldRequestAuthForAgentConversationUseCaseProvider = shouldRequestAuthForAgentConversationUseCaseProvider;
    this.sendChatbotAuthorizationStatusUseCaseProvider = sendChatbotAuthorizationStatusUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public ChatbotWebviewViewModel get() {
    // The providers are called left to right in argument order, and construction has to finish
    // before member injection because the injector needs the instance.
    ChatbotWebviewViewModel instance = newInstance(chatbotWebviewHtmlUseCaseProvider.get(), shouldRequestAuthForAgentConversationUseCaseProvider.get(), sendChatbotAuthorizationStatusUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; nothing is resolved until get runs.
   */
  public static ChatbotWebviewViewModel_Factory create(
      InstanceProvider<ChatbotWebviewHtmlUseCase> chatbotWebviewHtmlUseCaseProvider,
      InstanceProvider<ShouldRequestAuthForAgentConversationUseCase> shouldRequestAuthForAgentConversationUseCaseProvider,
      InstanceProvider<SendChatbotAuthorizationStatusUseCase> sendChatbotAuthorizationStatusUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new ChatbotWebviewViewModel_Factory(chatbotWebviewHtmlUseCaseProvider, shouldRequestAuthForAgentConversationUseCaseProvider, sendChatbotAuthorizationStatusUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Constructor only: the no-internet check is not injected here, so callers of this method must
   * apply member injection themselves if they need it.
   */
  public static ChatbotWebviewViewModel newInstance(
      ChatbotWebviewHtmlUseCase chatbotWebviewHtmlUseCase,
      ShouldRequestAuthForAgentConversationUseCase shouldRequestAuthForAgentConversationUseCase,
      SendChatbotAuthorizationStatusUseCase sendChatbotAuthorizationStatusUseCase) {
    return new ChatbotWebviewViewModel(chatbotWebviewHtmlUseCase, shouldRequestAuthForAgentConversationUseCase, sendChatbotAuthorizationStatusUseCase);
  }
}
