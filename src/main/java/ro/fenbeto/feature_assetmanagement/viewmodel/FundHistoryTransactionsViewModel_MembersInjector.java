/*
 * Fills the injected members of a FundHistoryTransactionsViewModel. The constructor or create
 * stores a provider of NetworkUseCase, and each injectMembers call asks that provider for a value
 * and hands it to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import shared.DependencyProvider;
import common.NetworkUseCase;
import shared.Injector;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FundHistoryTransactionsViewModel_MembersInjector implements Injector<FundHistoryTransactionsViewModel> {
  private final DependencyProvider<NetworkUseCase> noInternetCheckUseCaseProvider;

  public FundHistoryTransactionsViewModel_MembersInjector(
      DependencyProvider<NetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static Injector<FundHistoryTransactionsViewModel> create(
      DependencyProvider<NetworkUseCase> noInternetCheckUseCaseProvider) {
    return new FundHistoryTransactionsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(FundHistoryTransactionsViewModel instance) {
    // The provider is queried on every call rather than once at construction, so whether callers
    // share an instance is left to the provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
