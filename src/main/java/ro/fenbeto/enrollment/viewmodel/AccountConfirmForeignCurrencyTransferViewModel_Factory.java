/*
 * Builds the account confirm foreign-currency transfer view model from four providers. The
 * constructor and create only store the providers. Each get call pulls a value from every
 * provider, passes the first three to the view model constructor through newInstance, and then
 * sets the fourth on the finished instance through the shared ComposeViewModel member injector.
 * The NetworkCheckUseCase type is supplied twice, once as a constructor argument and once as an
 * injected member, and the two providers need not be the same.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.DependencyFactory;
import shared.DependencyProvider;
import common.GetAccountBalanceUseCase;
import shared.InitiateExternalTransferUseCase;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountConfirmForeignCurrencyTransferViewModel_Factory implements DependencyFactory<AccountConfirmForeignCurrencyTransferViewModel> {
  /**
   * Supplies the network check passed to the constructor. It is separate from
   * noInternetCheckUseCaseProvider, though both yield NetworkCheckUseCase.
   */
  private final DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider;

  private final DependencyProvider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider;

  private final DependencyProvider<InitiateExternalTransferUseCase> initiateExternalTransferUseCaseProvider;

  /**
   * Supplies the member set after construction, not a constructor argument.
   */
  private final DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountConfirmForeignCurrencyTransferViewModel_Factory(
      DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      DependencyProvider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      DependencyProvider<InitiateExternalTransferUseCase> initiateExternalTransferUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getAccountBalanceUseCaseProvider = getAccountBalanceUseCaseProvider;
    this.initiateExternalTransferUseCaseProvider = initiateExternalTransferUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AccountConfirmForeignCurrencyTransferViewModel get() {
    // Provider values are pulled afresh in argument order on each call, so each view model gets
    // whatever its providers return at that moment.
    AccountConfirmForeignCurrencyTransferViewModel instance = newInstance(checkForNetworkUseCaseProvider.get(), getAccountBalanceUseCaseProvider.get(), initiateExternalTransferUseCaseProvider.get());
    // Member injection has to follow construction because it writes into the instance that was
    // just built.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static AccountConfirmForeignCurrencyTransferViewModel_Factory create(
      DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      DependencyProvider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      DependencyProvider<InitiateExternalTransferUseCase> initiateExternalTransferUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountConfirmForeignCurrencyTransferViewModel_Factory(checkForNetworkUseCaseProvider, getAccountBalanceUseCaseProvider, initiateExternalTransferUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Constructs directly from already resolved values and injects no members, so a caller using
   * only this method must set the network check member itself.
   */
  public static AccountConfirmForeignCurrencyTransferViewModel newInstance(
      NetworkCheckUseCase checkForNetworkUseCase,
      GetAccountBalanceUseCase getAccountBalanceUseCase, InitiateExternalTransferUseCase initiateExternalTransferUseCase) {
    return new AccountConfirmForeignCurrencyTransferViewModel(checkForNetworkUseCase, getAccountBalanceUseCase, initiateExternalTransferUseCase);
  }
}
