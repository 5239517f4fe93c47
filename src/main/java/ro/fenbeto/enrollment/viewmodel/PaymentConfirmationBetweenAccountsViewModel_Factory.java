/*
 * Builds PaymentConfirmationBetweenAccountsViewModel instances for Dagger. Each field holds a
 * Provider for one dependency. get() asks every provider for a value, passes eleven of them to the
 * constructor through newInstance, and then sets the network-check use case on the finished
 * instance through ComposeViewModel_MembersInjector. The constructor and create() take the same
 * twelve providers in the same order, so positions must stay in step when a dependency is added or
 * removed.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.CheckForNetworkUseCase;
import shared.ConfirmPaymentBetweenAccountsUseCase;
import shared.DeleteSavingAccountUseCase;
import shared.DestinationPaymentDetailsUseCase;
import dagger.internal.Factory;
import common.GetAccountBalanceUseCase;
import shared.GetPenaltyCommissionUseCase;
import shared.InitiateExternalTransferUseCase;
import javax.inject.Provider;
import shared.SetRecurrentTransactionUseCase;
import shared.UpdateAccountRecurrenceUseCase;
import shared.ValidateIbanForeignCurrencyUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PaymentConfirmationBetweenAccountsViewModel_Factory implements Factory<PaymentConfirmationBetweenAccountsViewModel> {
  /**
   * Two providers share the GetAccountBalanceUseCase type, this one and
   * getUpdateFromAccountBalanceProvider, so they are told apart only by their position in the
   * argument lists.
   */
  private final Provider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider;

  private final Provider<ConfirmPaymentBetweenAccountsUseCase> confirmPaymentBetweenAccountsUseCaseProvider;

  private final Provider<InitiateExternalTransferUseCase> initiateExternalTransferUseCaseProvider;

  private final Provider<ValidateIbanForeignCurrencyUseCase> validateIbanForeignCurrencyUseCaseProvider;

  /**
   * Has the same CheckForNetworkUseCase type as noInternetCheckUseCaseProvider, but this one feeds
   * the constructor while the other is used only for member injection after construction.
   */
  private final Provider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final Provider<DestinationPaymentDetailsUseCase> destinationPaymentDetailsProvider;

  private final Provider<UpdateAccountRecurrenceUseCase> updateAccountRecurrenceUseCaseComposeProvider;

  private final Provider<SetRecurrentTransactionUseCase> setRecurrentTransactionUseCaseProvider;

  private final Provider<DeleteSavingAccountUseCase> deleteSavingAccountUseCaseProvider;

  private final Provider<GetPenaltyCommissionUseCase> getPenaltyCommissionUseCaseProvider;

  private final Provider<GetAccountBalanceUseCase> getUpdateFromAccountBalanceProvider;

  /**
   * Never passed to newInstance; get() calls it after the instance exists to fill the field set by
   * ComposeViewModel_MembersInjector.
   */
  private final Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until get() runs.
   */
  public PaymentConfirmationBetweenAccountsViewModel_Factory(
      Provider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      Provider<ConfirmPaymentBetweenAccountsUseCase> confirmPaymentBetweenAccountsUseCaseProvider,
      Provider<InitiateExternalTransferUseCase> initiateExternalTransferUseCaseProvider,
      Provider<ValidateIbanForeignCurrencyUseCase> validateIbanForeignCurrencyUseCaseProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      Provider<DestinationPaymentDetailsUseCase> destinationPaymentDetailsProvider,
      Provider<UpdateAccountRecurrenceUseCase> updateAccountRecurrenceUseCaseComposeProvider,
      Provider<SetRecurrentTransactionUseCase> setRecurrentTransactionUseCaseProvider,
      Provider<DeleteSavingAccountUseCase> deleteSavingAccountUseCaseProvider,
      Provider<GetPenaltyCommissionUseCase> getPenaltyCommissionUseCaseProvider,
      Provider<GetAccountBalanceUseCase> getUpdateFromAccountBalanceProvider,
      Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.getAccountBalanceUseCaseProvider = getAccountBalanceUseCaseProvider;
    this.confirmPaymentBetweenAccountsUseCaseProvider = confirmPaymentBetweenAccountsUseCaseProvider;
    this.initiateExternalTransferUseCaseProvider = initiateExternalTransferUseCaseProvider;
    this.validateIbanForeignCurrencyUseCaseProvider = validateIbanForeignCurrencyUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.destinationPaymentDetailsProvider = destinationPaymentDetailsProvider;
    this.updateAccountRecurrenceUseCaseComposeProvider = updateAccountRecurrenceUseCaseComposeProvider;
    this.setRecurrentTransactionUseCaseProvider = setRecurrentTransactionUseCaseProvider;
    this.deleteSavingAccountUseCaseProvider = deleteSavingAccountUseCaseProvider;
    this.getPenaltyCommissionUseCaseProvider = getPenaltyCommissionUseCaseProvider;
    this.getUpdateFromAccountBalanceProvider = getUpdateFromAccountBalanceProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PaymentConfirmationBetweenAccountsViewModel get() {
    // Calls get() on eleven providers in constructor order. Whether each call yields a new object
    // or a shared one depends on how that provider is scoped, so the view model should not assume
    // its dependencies are exclusive to it.
    PaymentConfirmationBetweenAccountsViewModel instance = newInstance(getAccountBalanceUseCaseProvider.get(), confirmPaymentBetweenAccountsUseCaseProvider.get(), initiateExternalTransferUseCaseProvider.get(), validateIbanForeignCurrencyUseCaseProvider.get(), checkForNetworkUseCase1Provider.get(), destinationPaymentDetailsProvider.get(), updateAccountRecurrenceUseCaseComposeProvider.get(), setRecurrentTransactionUseCaseProvider.get(), deleteSavingAccountUseCaseProvider.get(), getPenaltyCommissionUseCaseProvider.get(), getUpdateFromAccountBalanceProvider.get());
    // Field injection happens only after the constructor returns, so code in the constructor
    // cannot see the network-check use case set here.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the given providers in a new factory without checking them; a
   * null provider is only noticed when get() calls it.
   */
  public static PaymentConfirmationBetweenAccountsViewModel_Factory create(
      Provider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      Provider<ConfirmPaymentBetweenAccountsUseCase> confirmPaymentBetweenAccountsUseCaseProvider,
      Provider<InitiateExternalTransferUseCase> initiateExternalTransferUseCaseProvider,
      Provider<ValidateIbanForeignCurrencyUseCase> validateIbanForeignCurrencyUseCaseProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      Provider<DestinationPaymentDetailsUseCase> destinationPaymentDetailsProvider,
      Provider<UpdateAccountRecurrenceUseCase> updateAccountRecurrenceUseCaseComposeProvider,
      Provider<SetRecurrentTransactionUseCase> setRecurrentTransactionUseCaseProvider,
      Provider<DeleteSavingAccountUseCase> deleteSavingAccountUseCaseProvider,
      Provider<GetPenaltyCommissionUseCase> getPenaltyCommissionUseCaseProvider,
      Provider<GetAccountBalanceUseCase> getUpdateFromAccountBalanceProvider,
      Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new PaymentConfirmationBetweenAccountsViewModel_Factory(getAccountBalanceUseCaseProvider, confirmPaymentBetweenAccountsUseCaseProvider, initiateExternalTransferUseCaseProvider, validateIbanForeignCurrencyUseCaseProvider, checkForNetworkUseCase1Provider, destinationPaymentDetailsProvider, updateAccountRecurrenceUseCaseComposeProvider, setRecurrentTransactionUseCaseProvider, deleteSavingAccountUseCaseProvider, getPenaltyCommissionUseCaseProvider, getUpdateFromAccountBalanceProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready instances. The instance it returns has not had the
   * network-check use case injected, unlike the one get() returns.
   */
  public static PaymentConfirmationBetweenAccountsViewModel newInstance(
      GetAccountBalanceUseCase getAccountBalanceUseCase,
      ConfirmPaymentBetweenAccountsUseCase confirmPaymentBetweenAccountsUseCase,
      InitiateExternalTransferUseCase initiateExternalTransferUseCase,
      ValidateIbanForeignCurrencyUseCase validateIbanForeignCurrencyUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase,
      DestinationPaymentDetailsUseCase destinationPaymentDetailsUseCase,
      UpdateAccountRecurrenceUseCase updateAccountRecurrenceUseCaseCompose,
      SetRecurrentTransactionUseCase setRecurrentTransactionUseCase,
      DeleteSavingAccountUseCase deleteSavingAccountUseCase,
      GetPenaltyCommissionUseCase getPenaltyCommissionUseCase,
      GetAccountBalanceUseCase getUpdateFromAccountBalanceUseCase) {
    return new PaymentConfirmationBetweenAccountsViewModel(getAccountBalanceUseCase, confirmPaymentBetweenAccountsUseCase, initiateExternalTransferUseCase, validateIbanForeignCurrencyUseCase, checkForNetworkUseCase, destinationPaymentDetailsUseCase, updateAccountRecurrenceUseCaseCompose, setRecurrentTransactionUseCase, deleteSavingAccountUseCase, getPenaltyCommissionUseCase, getUpdateFromAccountBalanceUseCase);
  }
}
