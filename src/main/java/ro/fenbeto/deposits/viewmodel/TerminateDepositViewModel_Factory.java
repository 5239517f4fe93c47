/*
 * Builds TerminateDepositViewModel from four providers. Three feed the constructor and the fourth
 * is set afterward through ComposeViewModel_MembersInjector. get() calls every provider each time
 * it runs, so the providers decide whether instances are reused.
 */
package ro.fenbeto.deposits.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.CheckNetworkUseCase;
import common.CloseTermDepositOrSavingAccountUseCase;
import shared.CheckForNetworkUseCase;
import common.GetAccountByNumberUseCase;

public final class TerminateDepositViewModel_Factory implements breakIfDocTypeMissing<TerminateDepositViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountByNumberUseCase> getAccountByNumberUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CloseTermDepositOrSavingAccountUseCase> closeTermDepositOrSavingAccountUseCaseProvider;

  /**
   * Kept apart from checkForNetworkUseCaseProvider: this one is used only for member injection
   * after construction, never by the constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> noInternetCheckUseCaseProvider;

  public TerminateDepositViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountByNumberUseCase> getAccountByNumberUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CloseTermDepositOrSavingAccountUseCase> closeTermDepositOrSavingAccountUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getAccountByNumberUseCaseProvider = getAccountByNumberUseCaseProvider;
    this.closeTermDepositOrSavingAccountUseCaseProvider = closeTermDepositOrSavingAccountUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TerminateDepositViewModel get() {
    // Construction must come first: the member injection on the next line needs a built instance
    // to write into.
    TerminateDepositViewModel instance = newInstance(checkForNetworkUseCaseProvider.get(), getAccountByNumberUseCaseProvider.get(), closeTermDepositOrSavingAccountUseCaseProvider.get());
    // Without this step the view model from get() would lack its CheckNetworkUseCase, because the
    // constructor does not take one.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static TerminateDepositViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountByNumberUseCase> getAccountByNumberUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CloseTermDepositOrSavingAccountUseCase> closeTermDepositOrSavingAccountUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new TerminateDepositViewModel_Factory(checkForNetworkUseCaseProvider, getAccountByNumberUseCaseProvider, closeTermDepositOrSavingAccountUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Runs the constructor only and skips member injection, so an instance made here has no
   * CheckNetworkUseCase set unless the caller injects it.
   */
  public static TerminateDepositViewModel newInstance(CheckForNetworkUseCase checkForNetworkUseCase,
      GetAccountByNumberUseCase getAccountByNumberUseCase,
      CloseTermDepositOrSavingAccountUseCase closeTermDepositOrSavingAccountUseCase) {
    return new TerminateDepositViewModel(checkForNetworkUseCase, getAccountByNumberUseCase, closeTermDepositOrSavingAccountUseCase);
  }
}
