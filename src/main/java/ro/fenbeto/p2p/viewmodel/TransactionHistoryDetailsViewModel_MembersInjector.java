/*
 * Injects members into a TransactionHistoryDetailsViewModel: it keeps a provider of
 * NoInternetCheckUseCase and, for each instance injected, takes a value from it and hands both to
 * the shared ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.p2p.viewmodel;

import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;
import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TransactionHistoryDetailsViewModel_MembersInjector implements InstanceInjector<TransactionHistoryDetailsViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TransactionHistoryDetailsViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<TransactionHistoryDetailsViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TransactionHistoryDetailsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(TransactionHistoryDetailsViewModel instance) {
    // The provider is asked on every injection rather than once at construction, so each instance
    // gets whatever the provider returns at that time.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
