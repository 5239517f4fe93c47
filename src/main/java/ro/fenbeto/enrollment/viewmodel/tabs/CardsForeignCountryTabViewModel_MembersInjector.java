/*
 * Injects a NoInternetCheckUseCase into a CardsForeignCountryTabViewModel: the provider given to
 * the constructor or to create is kept, and each injectMembers call takes a value from it and
 * passes it with the instance to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.enrollment.viewmodel.tabs;

import shared.DependencyProvider;
import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CardsForeignCountryTabViewModel_MembersInjector implements InstanceInjector<CardsForeignCountryTabViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CardsForeignCountryTabViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<CardsForeignCountryTabViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CardsForeignCountryTabViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(CardsForeignCountryTabViewModel instance) {
    // get is called on every injection, so whether view models share one use case depends on the
    // provider's behavior.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
