/*
 * Fills the injectable members of an existing PensionFundsListViewModel. It stores a provider of
 * NoInternetCheckUseCase and, on each injectMembers call, asks it for a value and hands that to
 * the shared ComposeViewModel injection routine.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.FieldInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PensionFundsListViewModel_MembersInjector implements FieldInjector<PensionFundsListViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionFundsListViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<PensionFundsListViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PensionFundsListViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PensionFundsListViewModel instance) {
    // Calls get on each injection, so whether instances share a use case depends on the provider
    // that was passed in.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
