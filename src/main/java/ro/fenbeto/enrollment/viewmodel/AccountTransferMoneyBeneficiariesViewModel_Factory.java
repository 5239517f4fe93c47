/*
 * Builds AccountTransferMoneyBeneficiariesViewModel instances for Hilt from six providers. get()
 * pulls five use cases for the constructor through newInstance, then pulls the sixth and injects
 * it as a member via ComposeViewModel_MembersInjector, so member injection always follows
 * construction. create and the constructor only store providers; nothing is resolved until get(),
 * and each get() asks every provider again.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.CheckForNetworkUseCase;
import shared.DeleteAccountBeneficiaryUseCase;
import shared.GetAccountTransactionsUseCase;
import common.GetBeneficiariesAccountsListUseCase;
import o.GetCardDetailsUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountTransferMoneyBeneficiariesViewModel_Factory implements breakIfDocTypeMissing<AccountTransferMoneyBeneficiariesViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetBeneficiariesAccountsListUseCase> getBeneficiariesAccountsListUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DeleteAccountBeneficiaryUseCase> deleteAccountBeneficiaryUseCaseProvider;

  /**
   * Two providers supply CheckForNetworkUseCase: this one feeds the constructor and
   * noInternetCheckUseCaseProvider feeds member injection.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountTransactionsUseCase> getAccountTransactionsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDetailsUseCase> getCardDetailsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public AccountTransferMoneyBeneficiariesViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetBeneficiariesAccountsListUseCase> getBeneficiariesAccountsListUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DeleteAccountBeneficiaryUseCase> deleteAccountBeneficiaryUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountTransactionsUseCase> getAccountTransactionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDetailsUseCase> getCardDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.getBeneficiariesAccountsListUseCaseProvider = getBeneficiariesAccountsListUseCaseProvider;
    this.deleteAccountBeneficiaryUseCaseProvider = deleteAccountBeneficiaryUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.getAccountTransactionsUseCaseProvider = getAccountTransactionsUseCaseProvider;
    this.getCardDetailsUseCaseProvider = getCardDetailsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AccountTransferMoneyBeneficiariesViewModel get() {
    // Providers are queried in constructor order. Since the constructor's network check and the
    // injected one share a type, swapping their providers would still compile, so their roles must
    // be kept apart by hand.
    AccountTransferMoneyBeneficiariesViewModel instance = newInstance(getBeneficiariesAccountsListUseCaseProvider.get(), deleteAccountBeneficiaryUseCaseProvider.get(), checkForNetworkUseCase1Provider.get(), getAccountTransactionsUseCaseProvider.get(), getCardDetailsUseCaseProvider.get());
    // Injection runs only after the constructor returns, so the constructor cannot rely on the
    // injected use case being set.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call and stores the given providers without resolving them.
   */
  public static AccountTransferMoneyBeneficiariesViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetBeneficiariesAccountsListUseCase> getBeneficiariesAccountsListUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DeleteAccountBeneficiaryUseCase> deleteAccountBeneficiaryUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountTransactionsUseCase> getAccountTransactionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDetailsUseCase> getCardDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new AccountTransferMoneyBeneficiariesViewModel_Factory(getBeneficiariesAccountsListUseCaseProvider, deleteAccountBeneficiaryUseCaseProvider, checkForNetworkUseCase1Provider, getAccountTransactionsUseCaseProvider, getCardDetailsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Constructs the view model without member injection, so a direct caller must inject the network
   * check use case itself, as get() does.
   */
  public static AccountTransferMoneyBeneficiariesViewModel newInstance(
      GetBeneficiariesAccountsListUseCase getBeneficiariesAccountsListUseCase,
      DeleteAccountBeneficiaryUseCase deleteAccountBeneficiaryUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase,
      GetAccountTransactionsUseCase getAccountTransactionsUseCase,
      GetCardDetailsUseCase getCardDetailsUseCase) {
    return new AccountTransferMoneyBeneficiariesViewModel(getBeneficiariesAccountsListUseCase, deleteAccountBeneficiaryUseCase, checkForNetworkUseCase, getAccountTransactionsUseCase, getCardDetailsUseCase);
  }
}
