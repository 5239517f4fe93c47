/*
 * Builds AccountTransferMoneyTransactionConfirmationViewModel from seven providers. Six feed the
 * constructor through newInstance. The seventh supplies a network-check use case that is injected
 * after construction through ComposeViewModel_MembersInjector. The constructor and create only
 * store providers, and nothing is resolved until get.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.CheckForNetworkUseCase;
import shared.ConfirmIbanPaymentUseCase;
import shared.Factory;
import common.GetAccountBalanceUseCase;
import common.GetEnrolledAccountsListUseCase;
import shared.Provider;
import shared.SetRecurrentTransactionUseCase;
import shared.UpdateAccountRecurrenceUseCaseCompose;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountTransferMoneyTransactionConfirmationViewModel_Factory implements Factory<AccountTransferMoneyTransactionConfirmationViewModel> {
  /**
   * Used for the constructor argument. It has the same type as noInternetCheckUseCaseProvider but
   * is held separately, so the two may yield different instances.
   */
  private final Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final Provider<GetEnrolledAccountsListUseCase> getEnrolledAccountsListUseCaseProvider;

  private final Provider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider;

  private final Provider<ConfirmIbanPaymentUseCase> confirmIbanPaymentUseCaseProvider;

  private final Provider<UpdateAccountRecurrenceUseCaseCompose> updateAccountRecurrenceUseCaseComposeProvider;

  private final Provider<SetRecurrentTransactionUseCase> setRecurrentTransactionUseCaseProvider;

  /**
   * Read only in get, after construction, for member injection.
   */
  private final Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so resolving dependencies is put off until
   * get.
   */
  public AccountTransferMoneyTransactionConfirmationViewModel_Factory(
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      Provider<GetEnrolledAccountsListUseCase> getEnrolledAccountsListUseCaseProvider,
      Provider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      Provider<ConfirmIbanPaymentUseCase> confirmIbanPaymentUseCaseProvider,
      Provider<UpdateAccountRecurrenceUseCaseCompose> updateAccountRecurrenceUseCaseComposeProvider,
      Provider<SetRecurrentTransactionUseCase> setRecurrentTransactionUseCaseProvider,
      Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getEnrolledAccountsListUseCaseProvider = getEnrolledAccountsListUseCaseProvider;
    this.getAccountBalanceUseCaseProvider = getAccountBalanceUseCaseProvider;
    this.confirmIbanPaymentUseCaseProvider = confirmIbanPaymentUseCaseProvider;
    this.updateAccountRecurrenceUseCaseComposeProvider = updateAccountRecurrenceUseCaseComposeProvider;
    this.setRecurrentTransactionUseCaseProvider = setRecurrentTransactionUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AccountTransferMoneyTransactionConfirmationViewModel get() {
    // Each get call asks every provider again and builds a new view model each time. Arguments are
    // taken in constructor parameter order.
    AccountTransferMoneyTransactionConfirmationViewModel instance = newInstance(checkForNetworkUseCaseProvider.get(), getEnrolledAccountsListUseCaseProvider.get(), getAccountBalanceUseCaseProvider.get(), confirmIbanPaymentUseCaseProvider.get(), updateAccountRecurrenceUseCaseComposeProvider.get(), setRecurrentTransactionUseCaseProvider.get());
    // Injection needs the built instance, so it must follow construction, and the instance is
    // returned only after this step.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that builds a factory from the same seven providers as the constructor.
   */
  public static AccountTransferMoneyTransactionConfirmationViewModel_Factory create(
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      Provider<GetEnrolledAccountsListUseCase> getEnrolledAccountsListUseCaseProvider,
      Provider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      Provider<ConfirmIbanPaymentUseCase> confirmIbanPaymentUseCaseProvider,
      Provider<UpdateAccountRecurrenceUseCaseCompose> updateAccountRecurrenceUseCaseComposeProvider,
      Provider<SetRecurrentTransactionUseCase> setRecurrentTransactionUseCaseProvider,
      Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new AccountTransferMoneyTransactionConfirmationViewModel_Factory(checkForNetworkUseCaseProvider, getEnrolledAccountsListUseCaseProvider, getAccountBalanceUseCaseProvider, confirmIbanPaymentUseCaseProvider, updateAccountRecurrenceUseCaseComposeProvider, setRecurrentTransactionUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Runs the constructor only and skips member injection, so a caller using it directly must
   * inject the network-check use case itself.
   */
  public static AccountTransferMoneyTransactionConfirmationViewModel newInstance(
      CheckForNetworkUseCase checkForNetworkUseCase,
      GetEnrolledAccountsListUseCase getEnrolledAccountsListUseCase,
      GetAccountBalanceUseCase getAccountBalanceUseCase,
      ConfirmIbanPaymentUseCase confirmIbanPaymentUseCase, UpdateAccountRecurrenceUseCaseCompose updateAccountRecurrenceUseCaseCompose,
      SetRecurrentTransactionUseCase setRecurrentTransactionUseCase) {
    return new AccountTransferMoneyTransactionConfirmationViewModel(checkForNetworkUseCase, getEnrolledAccountsListUseCase, getAccountBalanceUseCase, confirmIbanPaymentUseCase, updateAccountRecurrenceUseCaseCompose, setRecurrentTransactionUseCase);
  }
}
