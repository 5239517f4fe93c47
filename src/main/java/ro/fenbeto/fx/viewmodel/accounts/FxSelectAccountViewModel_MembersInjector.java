/*
 * Sets the no-internet check use case on an already constructed FxSelectAccountViewModel, pulling
 * a value from the provider at each injectMembers call and passing it to the shared
 * ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import shared.CheckNetworkUseCase;
import shared.DependencyInjector;
import shared.DependencyProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FxSelectAccountViewModel_MembersInjector implements DependencyInjector<FxSelectAccountViewModel> {
  /**
   * The provider itself is stored, rather than a value, so the use case is fetched only when
   * injection happens.
   */
  private final DependencyProvider<CheckNetworkUseCase> noInternetCheckUseCaseProvider;

  public FxSelectAccountViewModel_MembersInjector(
      DependencyProvider<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static DependencyInjector<FxSelectAccountViewModel> create(
      DependencyProvider<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new FxSelectAccountViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(FxSelectAccountViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
