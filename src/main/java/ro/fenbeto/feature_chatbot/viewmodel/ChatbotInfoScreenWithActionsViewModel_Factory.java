/*
 * Builds a ChatbotInfoScreenWithActionsViewModel in two steps: it passes the error-messages and
 * session use cases to the constructor, then sets the no-internet check as a field through
 * ComposeViewModel_MembersInjector. Each get call asks all three providers for a value, so whether
 * instances are shared depends on how those providers are bound. The static create and newInstance
 * let other code build the factory or the view model without calling get.
 */
package ro.fenbeto.feature_chatbot.viewmodel;

import common.GetChatbotErrorMessagesUseCase;
import common.GetChatbotSessionUseCase;
import dagger.internal.Factory;
import shared.InstanceProvider;
import o.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class ChatbotInfoScreenWithActionsViewModel_Factory implements Factory<ChatbotInfoScreenWithActionsViewModel> {
  /**
   * Providers are stored instead of resolved values, so nothing is fetched until get runs.
   */
  private final InstanceProvider<GetChatbotErrorMessagesUseCase> chatbotErrorMessagesUseCaseProvider;

  private final InstanceProvider<GetChatbotSessionUseCase> getChatbotSessionUseCaseProvider;

  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public ChatbotInfoScreenWithActionsViewModel_Factory(
      InstanceProvider<GetChatbotErrorMessagesUseCase> chatbotErrorMessagesUseCaseProvider,
      InstanceProvider<GetChatbotSessionUseCase> getChatbotSessionUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.chatbotErrorMessagesUseCaseProvider = chatbotErrorMessagesUseCaseProvider;
    this.getChatbotSessionUseCaseProvider = getChatbotSessionUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public ChatbotInfoScreenWithActionsViewModel get() {
    // The view model must exist before member injection can run, so the no-internet use case is
    // not yet set while its constructor runs.
    ChatbotInfoScreenWithActionsViewModel instance = newInstance(chatbotErrorMessagesUseCaseProvider.get(), getChatbotSessionUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; no dependency is resolved until get is called on the result.
   */
  public static ChatbotInfoScreenWithActionsViewModel_Factory create(
      InstanceProvider<GetChatbotErrorMessagesUseCase> chatbotErrorMessagesUseCaseProvider,
      InstanceProvider<GetChatbotSessionUseCase> getChatbotSessionUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new ChatbotInfoScreenWithActionsViewModel_Factory(chatbotErrorMessagesUseCaseProvider, getChatbotSessionUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Calls only the constructor: a view model built here has not had the no-internet check
   * injected.
   */
  public static ChatbotInfoScreenWithActionsViewModel newInstance(
      GetChatbotErrorMessagesUseCase chatbotErrorMessagesUseCase,
      GetChatbotSessionUseCase getChatbotSessionUseCase) {
    return new ChatbotInfoScreenWithActionsViewModel(chatbotErrorMessagesUseCase, getChatbotSessionUseCase);
  }
}
