/*
 * Applies field injection to a ChatbotInfoScreenWithActionsViewModel that already exists, setting
 * only the no-internet check through ComposeViewModel_MembersInjector. The factory's get performs
 * the same step itself, so this injector serves view models created some other way.
 */
package ro.fenbeto.feature_chatbot.viewmodel;

import shared.InstanceInjector;
import shared.InstanceProvider;
import o.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class ChatbotInfoScreenWithActionsViewModel_MembersInjector implements InstanceInjector<ChatbotInfoScreenWithActionsViewModel> {
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public ChatbotInfoScreenWithActionsViewModel_MembersInjector(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<ChatbotInfoScreenWithActionsViewModel> create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new ChatbotInfoScreenWithActionsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(ChatbotInfoScreenWithActionsViewModel instance) {
    // Asks the provider for a value on every call instead of holding one.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
