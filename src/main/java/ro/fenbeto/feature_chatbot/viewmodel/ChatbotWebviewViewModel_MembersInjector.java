/*
 * Injects members into a ChatbotWebviewViewModel after it is built: the injector keeps a
 * NoInternetCheckUseCase provider, and each injectMembers call asks it for a value and passes that
 * value with the instance to the ComposeViewModel injector.
 */
package ro.fenbeto.feature_chatbot.viewmodel;

import shared.DependencyProvider;
import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class ChatbotWebviewViewModel_MembersInjector implements InstanceInjector<ChatbotWebviewViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public ChatbotWebviewViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<ChatbotWebviewViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new ChatbotWebviewViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(ChatbotWebviewViewModel instance) {
    // The provider is asked on every call, so whether instances share one use case depends on that
    // provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
