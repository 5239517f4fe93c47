/*
 * Builds SavingConfirmMoneyTransferViewModel in two steps: newInstance passes six use cases to its
 * constructor, then get() hands a seventh NetworkCheckUseCase over as a member through
 * ComposeViewModel_MembersInjector. Every field holds a provider, and get() asks each of them for
 * a value on every call, so each call yields a new view model. create() and the constructor take
 * the same providers in the same order.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.DependencyProvider;
import shared.DestinationPaymentDetailsUseCase;
import common.GetUserLanguageTagUseCase;
import shared.NetworkCheckUseCase;
import shared.ObjectFactory;
import shared.SendSavingTransferUseCase;
import shared.SetRecurrentTransactionUseCase;
import shared.UpdateAccountRecurrenceUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingConfirmMoneyTransferViewModel_Factory implements ObjectFactory<SavingConfirmMoneyTransferViewModel> {
  private final DependencyProvider<SendSavingTransferUseCase> sendSavingTransferUseCaseProvider;

  /**
   * Two fields share the type DependencyProvider<NetworkCheckUseCase>. This one feeds the
   * constructor and noInternetCheckUseCaseProvider feeds the member injection, so swapping them in
   * any argument list would still compile.
   */
  private final DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider;

  private final DependencyProvider<GetUserLanguageTagUseCase> getUserLanguageTagUseCaseProvider;

  private final DependencyProvider<DestinationPaymentDetailsUseCase> destinationPaymentDetailsProvider;

  private final DependencyProvider<UpdateAccountRecurrenceUseCase> updateAccountRecurrenceUseCaseComposeProvider;

  private final DependencyProvider<SetRecurrentTransactionUseCase> setRecurrentTransactionUseCaseProvider;

  private final DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * Stores each provider as given without calling any of them, so nothing is resolved until get().
   */
  public SavingConfirmMoneyTransferViewModel_Factory(
      DependencyProvider<SendSavingTransferUseCase> sendSavingTransferUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      DependencyProvider<GetUserLanguageTagUseCase> getUserLanguageTagUseCaseProvider,
      DependencyProvider<DestinationPaymentDetailsUseCase> destinationPaymentDetailsProvider,
      DependencyProvider<UpdateAccountRecurrenceUseCase> updateAccountRecurrenceUseCaseComposeProvider,
      DependencyProvider<SetRecurrentTransactionUseCase> setRecurrentTransactionUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.sendSavingTransferUseCaseProvider = sendSavingTransferUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.getUserLanguageTagUseCaseProvider = getUserLanguageTagUseCaseProvider;
    this.destinationPaymentDetailsProvider = destinationPaymentDetailsProvider;
    this.updateAccountRecurrenceUseCaseComposeProvider = updateAccountRecurrenceUseCaseComposeProvider;
    this.setRecurrentTransactionUseCaseProvider = setRecurrentTransactionUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SavingConfirmMoneyTransferViewModel get() {
    // The arguments follow the constructor order: send transfer, network check, language tag,
    // destination details, recurrence update, recurrent transaction.
    SavingConfirmMoneyTransferViewModel instance = newInstance(sendSavingTransferUseCaseProvider.get(), checkForNetworkUseCase1Provider.get(), getUserLanguageTagUseCaseProvider.get(), destinationPaymentDetailsProvider.get(), updateAccountRecurrenceUseCaseComposeProvider.get(), setRecurrentTransactionUseCaseProvider.get());
    // This injection runs after construction, so the view model's constructor finishes before this
    // member is handed over.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * A static alternative to the constructor with the identical parameter list. It does no extra
   * work.
   */
  public static SavingConfirmMoneyTransferViewModel_Factory create(
      DependencyProvider<SendSavingTransferUseCase> sendSavingTransferUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      DependencyProvider<GetUserLanguageTagUseCase> getUserLanguageTagUseCaseProvider,
      DependencyProvider<DestinationPaymentDetailsUseCase> destinationPaymentDetailsProvider,
      DependencyProvider<UpdateAccountRecurrenceUseCase> updateAccountRecurrenceUseCaseComposeProvider,
      DependencyProvider<SetRecurrentTransactionUseCase> setRecurrentTransactionUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SavingConfirmMoneyTransferViewModel_Factory(sendSavingTransferUseCaseProvider, checkForNetworkUseCase1Provider, getUserLanguageTagUseCaseProvider, destinationPaymentDetailsProvider, updateAccountRecurrenceUseCaseComposeProvider, setRecurrentTransactionUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds only the part passed through the constructor. A caller that uses this directly must do
   * the noInternetCheckUseCase injection itself, as get() does.
   */
  public static SavingConfirmMoneyTransferViewModel newInstance(SendSavingTransferUseCase sendSavingTransferUseCase,
      NetworkCheckUseCase checkForNetworkUseCase, GetUserLanguageTagUseCase getUserLanguageTagUseCase,
      DestinationPaymentDetailsUseCase destinationPaymentDetails,
      UpdateAccountRecurrenceUseCase updateAccountRecurrenceUseCase, SetRecurrentTransactionUseCase setRecurrentTransactionUseCase) {
    return new SavingConfirmMoneyTransferViewModel(sendSavingTransferUseCase, checkForNetworkUseCase, getUserLanguageTagUseCase, destinationPaymentDetails, updateAccountRecurrenceUseCase, setRecurrentTransactionUseCase);
  }
}
