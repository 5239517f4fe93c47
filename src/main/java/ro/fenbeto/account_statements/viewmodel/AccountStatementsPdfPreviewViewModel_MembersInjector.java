/*
 * Fills the network-check dependency of an already built PDF preview view model. The injector
 * keeps only a provider, and each injectMembers call fetches a value from it and hands it to the
 * shared ComposeViewModel injection helper.
 */
package ro.fenbeto.account_statements.viewmodel;

import shared.ModelInjector;
import shared.NetworkChecker;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountStatementsPdfPreviewViewModel_MembersInjector implements ModelInjector<AccountStatementsPdfPreviewViewModel> {
  private final ValueProvider<NetworkChecker> noInternetCheckUseCaseProvider;

  public AccountStatementsPdfPreviewViewModel_MembersInjector(
      ValueProvider<NetworkChecker> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ModelInjector<AccountStatementsPdfPreviewViewModel> create(
      ValueProvider<NetworkChecker> noInternetCheckUseCaseProvider) {
    return new AccountStatementsPdfPreviewViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountStatementsPdfPreviewViewModel instance) {
    // The provider is read here rather than in the constructor, so each injection gets whatever
    // the provider supplies at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
