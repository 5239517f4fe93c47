/*
 * Builds the time-interval selection view model in two steps: newInstance passes the constructor
 * dependency, then get injects the network-check member through the shared ComposeViewModel
 * helper. Both dependencies come from providers held as fields and are read only when get runs, so
 * create only wires the providers without building anything.
 */
package ro.fenbeto.account_statements.viewmodel;

import shared.CheckForNetworkUseCase;
import shared.NetworkChecker;
import shared.ValueProvider;
import shared.ValueSupplier;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountStatementsSelectTimeIntervalViewModel_Factory implements ValueSupplier<AccountStatementsSelectTimeIntervalViewModel> {
  private final ValueProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final ValueProvider<NetworkChecker> noInternetCheckUseCaseProvider;

  public AccountStatementsSelectTimeIntervalViewModel_Factory(
      ValueProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      ValueProvider<NetworkChecker> noInternetCheckUseCaseProvider) {
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AccountStatementsSelectTimeIntervalViewModel get() {
    // The instance must exist before its member can be injected, so construction comes first and
    // injection second; a caller using newInstance alone gets no member injection from this
    // factory.
    AccountStatementsSelectTimeIntervalViewModel instance = newInstance(checkForNetworkUseCase1Provider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static AccountStatementsSelectTimeIntervalViewModel_Factory create(
      ValueProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      ValueProvider<NetworkChecker> noInternetCheckUseCaseProvider) {
    return new AccountStatementsSelectTimeIntervalViewModel_Factory(checkForNetworkUseCase1Provider, noInternetCheckUseCaseProvider);
  }

  public static AccountStatementsSelectTimeIntervalViewModel newInstance(
      CheckForNetworkUseCase checkForNetworkUseCase) {
    return new AccountStatementsSelectTimeIntervalViewModel(checkForNetworkUseCase);
  }
}
