/*
 * Completes a FeedbackViewModel after construction by setting the NetworkCheckUseCase that its
 * ComposeViewModel base expects. The provider is captured once, and each injectMembers call asks
 * it for a value and hands that value to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.commons.viewmodel;

import shared.DependencyProvider;
import shared.FieldInjector;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FeedbackViewModel_MembersInjector implements FieldInjector<FeedbackViewModel> {
  private final DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public FeedbackViewModel_MembersInjector(
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<FeedbackViewModel> create(
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FeedbackViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(FeedbackViewModel instance) {
    // The provider is queried on every call, not when this injector is built, so each instance
    // gets whatever the provider returns at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
