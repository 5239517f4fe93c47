/*
 * Builds AccountStatementsPdfLoadingViewModel instances. Three dependencies go to the constructor,
 * and a fourth, the NetworkCheckUseCase used by ComposeViewModel_MembersInjector, is set after
 * construction. All four come from providers stored at creation, and get() asks each provider for
 * a value on every call.
 */
package ro.fenbeto.account_statements.viewmodel;

import shared.GetAccountStatementsPdfUseCase;
import shared.GetAccountStatementsUseCase;
import core.InstanceFactory;
import core.InstanceProvider;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountStatementsPdfLoadingViewModel_Factory implements InstanceFactory<AccountStatementsPdfLoadingViewModel> {
  /**
   * Has the same type as noInternetCheckUseCaseProvider but is a separate provider. This one feeds
   * the constructor, while the other feeds the member injection, so the two values need not be the
   * same object.
   */
  private final InstanceProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider;

  private final InstanceProvider<GetAccountStatementsUseCase> getAccountStatementsUseCaseProvider;

  private final InstanceProvider<GetAccountStatementsPdfUseCase> getAccountStatementsPdfUseCaseProvider;

  private final InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountStatementsPdfLoadingViewModel_Factory(
      InstanceProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      InstanceProvider<GetAccountStatementsUseCase> getAccountStatementsUseCaseProvider,
      InstanceProvider<GetAccountStatementsPdfUseCase> getAccountStatementsPdfUseCaseProvider,
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.getAccountStatementsUseCaseProvider = getAccountStatementsUseCaseProvider;
    this.getAccountStatementsPdfUseCaseProvider = getAccountStatementsPdfUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AccountStatementsPdfLoadingViewModel get() {
    // The provider values are read in constructor-parameter order. The view model is fully
    // constructed before the member injection below runs.
    AccountStatementsPdfLoadingViewModel instance = newInstance(checkForNetworkUseCase1Provider.get(), getAccountStatementsUseCaseProvider.get(), getAccountStatementsPdfUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static AccountStatementsPdfLoadingViewModel_Factory create(
      InstanceProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      InstanceProvider<GetAccountStatementsUseCase> getAccountStatementsUseCaseProvider,
      InstanceProvider<GetAccountStatementsPdfUseCase> getAccountStatementsPdfUseCaseProvider,
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountStatementsPdfLoadingViewModel_Factory(checkForNetworkUseCase1Provider, getAccountStatementsUseCaseProvider, getAccountStatementsPdfUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Constructs the view model without setting the member-injected NetworkCheckUseCase. That member
   * is set only by get() or by a separate injector.
   */
  public static AccountStatementsPdfLoadingViewModel newInstance(
      NetworkCheckUseCase checkForNetworkUseCase1,
      GetAccountStatementsUseCase getAccountStatementsUseCase,
      GetAccountStatementsPdfUseCase getAccountStatementsPdfUseCase) {
    return new AccountStatementsPdfLoadingViewModel(checkForNetworkUseCase1, getAccountStatementsUseCase, getAccountStatementsPdfUseCase);
  }
}
