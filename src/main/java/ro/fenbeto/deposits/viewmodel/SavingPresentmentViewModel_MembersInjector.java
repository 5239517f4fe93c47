/*
 * Injects into an existing SavingPresentmentViewModel: the constructor, reached directly or
 * through create, stores one provider, and each injectMembers call asks it for a
 * NoInternetCheckUseCase and hands that to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingPresentmentViewModel_MembersInjector implements InstanceInjector<SavingPresentmentViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SavingPresentmentViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<SavingPresentmentViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SavingPresentmentViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SavingPresentmentViewModel instance) {
    // The provider is queried at each injection rather than at construction, so nothing is fetched
    // until injectMembers runs.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
